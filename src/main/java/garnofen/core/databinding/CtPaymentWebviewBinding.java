/*
 * Binds the payment web page layout: a LinearLayout root holding a toolbar, a WebView with its
 * progress bar, a row of six accepted-card views and an included connection-error view. The
 * inflate overloads create the tree and call bind, which looks up all eleven children by id, wraps
 * the included error layout in a CtConnectionErrorBinding, and throws a NullPointerException
 * naming the first child it cannot find. Lookups run alphabetically by field name, so which id is
 * reported depends on that order. The binding holds references only and configures none of the
 * views.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.Nullable;

public final class CtPaymentWebviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * One of six MaterialCardView fields for the card marks, each required by bind even though they
   * share a type.
   */
  public final MaterialCardView imgCardAmericanExpress;

  public final MaterialCardView imgCardDinersClub;

  public final MaterialCardView imgCardDiscover;

  public final MaterialCardView imgCardMaestro;

  public final MaterialCardView imgCardMastercard;

  public final MaterialCardView imgCardVisa;

  /**
   * A child found by its own id, not the root, so it can differ from getRoot.
   */
  public final LinearLayout viewAcceptedCards;

  /**
   * A nested binding rather than a view, made by passing the found error view to
   * CtConnectionErrorBinding.bind.
   */
  public final CtConnectionErrorBinding viewError;

  /**
   * Stored as found; no settings, client or URL are applied to it here.
   */
  public final WebView webView;

  public final ProgressBar webViewProgressBar;

  public final MaterialToolbar webViewToolbar;

  private CtPaymentWebviewBinding(LinearLayout rootView,
      MaterialCardView imgCardAmericanExpress,
      MaterialCardView imgCardDinersClub, MaterialCardView imgCardDiscover,
      MaterialCardView imgCardMaestro, MaterialCardView imgCardMastercard,
      MaterialCardView imgCardVisa, LinearLayout viewAcceptedCards,
      CtConnectionErrorBinding viewError, WebView webView,
      ProgressBar webViewProgressBar, MaterialToolbar webViewToolbar) {
    this.rootView = rootView;
    this.imgCardAmericanExpress = imgCardAmericanExpress;
    this.imgCardDinersClub = imgCardDinersClub;
    this.imgCardDiscover = imgCardDiscover;
    this.imgCardMaestro = imgCardMaestro;
    this.imgCardMastercard = imgCardMastercard;
    this.imgCardVisa = imgCardVisa;
    this.viewAcceptedCards = viewAcceptedCards;
    this.viewError = viewError;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtPaymentWebviewBinding inflate(LayoutInflater inflater) {
    // A null parent with false means no parent to resolve the root's layout_ attributes and no
    // attachment.
    return inflate(inflater, null, false);
  }

  public static CtPaymentWebviewBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view comes back unattached and only the addView below
    // attaches it; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.ct_payment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtPaymentWebviewBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      // First of eleven lookups; with several card views missing, only the first in this order,
      // here the one for imgCardAmericanExpress, is reported.
      id = R.id.imgCardAmericanExpress;
      MaterialCardView imgCardAmericanExpress = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imgCardAmericanExpress == null) {
        break missingId;
      }

      id = R.id.imgCardDinersClub;
      MaterialCardView imgCardDinersClub = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imgCardDinersClub == null) {
        break missingId;
      }

      id = R.id.imgCardDiscover;
      MaterialCardView imgCardDiscover = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imgCardDiscover == null) {
        break missingId;
      }

      id = R.id.imgCardMaestro;
      MaterialCardView imgCardMaestro = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imgCardMaestro == null) {
        break missingId;
      }

      id = R.id.imgCardMastercard;
      MaterialCardView imgCardMastercard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imgCardMastercard == null) {
        break missingId;
      }

      id = R.id.imgCardVisa;
      MaterialCardView imgCardVisa = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imgCardVisa == null) {
        break missingId;
      }

      id = R.id.viewAcceptedCards;
      LinearLayout viewAcceptedCards = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAcceptedCards == null) {
        break missingId;
      }

      id = R.id.viewError;
      // Kept as a plain View because the nested bind below takes it rather than a cast.
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a found view.
      CtConnectionErrorBinding binding_viewError = CtConnectionErrorBinding.bind(viewError);

      id = R.id.webView;
      // If the id belongs to a view of another type, the cast throws ClassCastException instead of
      // the missing-view message.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      MaterialToolbar webViewToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast assumes a LinearLayout top
      // view.
      return new CtPaymentWebviewBinding((LinearLayout) rootView, imgCardAmericanExpress,
          imgCardDinersClub, imgCardDiscover, imgCardMaestro, imgCardMastercard, imgCardVisa,
          viewAcceptedCards, binding_viewError, webView, webViewProgressBar, webViewToolbar);
    }
    // If only the toolbar is absent, the ten earlier lookups pass, id holds R.id.webViewToolbar
    // and the message ends in id/webViewToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
