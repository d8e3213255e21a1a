/*
 * Ties the views of the ct_insurance_bottom_sheet layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind resolves each required child by id, casts it to its widget type and passes all of
 * them to the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * The resulting object holds only final references, so it stays tied to the one tree it was bound
 * to.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class CtInsuranceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView botITDialogSubTitle;

  @NonNull
  public final TextView botITDialogTitle;

  /**
   * This is the same object as the root, not a separate child: bind fills it by casting rootView,
   * so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton termsAndConditionsButton;

  private CtInsuranceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull TextView botITDialogSubTitle,
      @NonNull TextView botITDialogTitle, @NonNull LinearLayout bottomSheet,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton termsAndConditionsButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.botITDialogSubTitle = botITDialogSubTitle;
    this.botITDialogTitle = botITDialogTitle;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.termsAndConditionsButton = termsAndConditionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, and the root is added
    // by hand below. So when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    final var root = inflater.inflate(R.layout.ct_insurance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.acceptButton;
      final var acceptButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null)break missingId;

      id = R.id.botITDialogSubTitle;
      final var botITDialogSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Order decides what is reported: if acceptButton is found but botITDialogSubTitle is not,
      // the break fires with id equal to R.id.botITDialogSubTitle, and that is the name the
      // exception shows.
      if (botITDialogSubTitle == null)break missingId;

      id = R.id.botITDialogTitle;
      final var botITDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (botITDialogTitle == null)break missingId;

      // No lookup is done here, so the root view must itself be a LinearLayout or this cast throws
      // ClassCastException.
      final var bottomSheet = (LinearLayout) rootView;

      id = R.id.cancelButton;
      final var cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null)break missingId;

      id = R.id.termsAndConditionsButton;
      final var termsAndConditionsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null)break missingId;

      return new CtInsuranceBottomSheetBinding((LinearLayout) rootView, acceptButton,
          botITDialogSubTitle, botITDialogTitle, bottomSheet, cancelButton, termsAndConditionsButton
          );
    }
    // getResourceName turns the int id into its full resource name for the message; this line is
    // reached only through a break.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
