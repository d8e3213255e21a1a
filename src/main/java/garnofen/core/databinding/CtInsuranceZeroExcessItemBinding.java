/*
 * Binds the zero-excess insurance card: title, description, price, deposit and excess texts, a set
 * of checklist text rows, an add button and an included links section. inflate loads the card and
 * defers to bind. bind resolves each required child in a fixed order and wraps the links include
 * in CtInsuranceLinksBinding. It returns an instance whose final fields never change. The first
 * absent id ends binding with a NullPointerException carrying that id's resource name.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceZeroExcessItemBinding implements ViewBinding {
  /**
   * Card root; insuranceZeroExcessItem references this same object.
   */
  private final MaterialCardView rootView;

  public final MaterialButton addButton;

  public final TextView checkListFiveText;

  public final TextView checkListFourText;

  public final TextView checkListThreeText;

  public final TextView checkListTwoText;

  public final TextView depositText;

  public final TextView descriptionText;

  public final TextView excessAmountText;

  public final TextView insuranceTitle;

  /**
   * Not found by id: bind assigns the root card here, because findChildViewById searches only the
   * root's descendants.
   */
  public final MaterialCardView insuranceZeroExcessItem;

  public final TextView priceTotalText;

  /**
   * The links include, wrapped in its own binding; CtInsuranceLinksBinding.bind resolves its inner
   * views, not this class.
   */
  public final CtInsuranceLinksBinding zeroExcessLinks;

  private CtInsuranceZeroExcessItemBinding(MaterialCardView rootView, MaterialButton addButton,
      TextView checkListFiveText, TextView checkListFourText, TextView checkListThreeText,
      TextView checkListTwoText, TextView depositText, TextView descriptionText,
      TextView excessAmountText, TextView insuranceTitle,
      MaterialCardView insuranceZeroExcessItem, TextView priceTotalText,
      CtInsuranceLinksBinding zeroExcessLinks) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.checkListFiveText = checkListFiveText;
    this.checkListFourText = checkListFourText;
    this.checkListThreeText = checkListThreeText;
    this.checkListTwoText = checkListTwoText;
    this.depositText = depositText;
    this.descriptionText = descriptionText;
    this.excessAmountText = excessAmountText;
    this.insuranceTitle = insuranceTitle;
    this.insuranceZeroExcessItem = insuranceZeroExcessItem;
    this.priceTotalText = priceTotalText;
    this.zeroExcessLinks = zeroExcessLinks;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CtInsuranceZeroExcessItemBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the root takes no container layout params.
    return inflate(inflater, null, false);
  }

  public static CtInsuranceZeroExcessItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.ct_insurance_zero_excess_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView containing every id below; lookups run top to bottom and
   * stop at the first miss.
   */
  public static CtInsuranceZeroExcessItemBinding bind(View rootView) {
    int id;
    // id holds the id being searched, so after a break it names the miss; e.g. if
    // checkListThreeText is absent, addButton, checkListFiveText and checkListFourText succeed,
    // then the fourth check breaks with id set to R.id.checkListThreeText.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.checkListFiveText;
      TextView checkListFiveText = ViewBindings.findChildViewById(rootView, id);
      if (checkListFiveText == null) {
        break missingId;
      }

      id = R.id.checkListFourText;
      TextView checkListFourText = ViewBindings.findChildViewById(rootView, id);
      if (checkListFourText == null) {
        break missingId;
      }

      id = R.id.checkListThreeText;
      TextView checkListThreeText = ViewBindings.findChildViewById(rootView, id);
      if (checkListThreeText == null) {
        break missingId;
      }

      id = R.id.checkListTwoText;
      TextView checkListTwoText = ViewBindings.findChildViewById(rootView, id);
      if (checkListTwoText == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.excessAmountText;
      TextView excessAmountText = ViewBindings.findChildViewById(rootView, id);
      if (excessAmountText == null) {
        break missingId;
      }

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      // The cast comes after nine successful lookups, so a non-card root fails here with
      // ClassCastException, while a missing earlier id is reported first.
      MaterialCardView insuranceZeroExcessItem = (MaterialCardView) rootView;

      id = R.id.priceTotalText;
      TextView priceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalText == null) {
        break missingId;
      }

      id = R.id.zeroExcessLinks;
      View zeroExcessLinks = ViewBindings.findChildViewById(rootView, id);
      if (zeroExcessLinks == null) {
        break missingId;
      }
      // Built only after the null check, so the links binding never receives a null view.
      CtInsuranceLinksBinding ctInsuranceLinksBinding = CtInsuranceLinksBinding.bind(zeroExcessLinks);

      return new CtInsuranceZeroExcessItemBinding((MaterialCardView) rootView, addButton,
          checkListFiveText, checkListFourText, checkListThreeText, checkListTwoText, depositText,
          descriptionText, excessAmountText, insuranceTitle, insuranceZeroExcessItem,
          priceTotalText, ctInsuranceLinksBinding);
    }
    // getResourceName converts the saved numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
