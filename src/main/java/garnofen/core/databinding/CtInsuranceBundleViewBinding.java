/*
 * Binds the ct_insurance_bundle_view layout: a ConstraintLayout root with eleven TextViews and two
 * RecyclerViews, all required. inflate creates the tree and hands it to bind. bind looks up the
 * thirteen children one by one and stops at the first that is absent, so the constructor is
 * reached only when every view was found. The binding does no work beyond holding these references
 * for callers.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class CtInsuranceBundleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView excessAmountText;

  /**
   * bind casts this to RecyclerView, so the layout must declare this id with that type or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView extrasRecyclerView;

  @NonNull
  public final RecyclerView insuranceBundleUSView;

  @NonNull
  public final TextView liabilityText;

  @NonNull
  public final TextView limitedDamageProtection;

  @NonNull
  public final TextView limitedTheftProtection;

  @NonNull
  public final TextView personalProtectionText;

  @NonNull
  public final TextView premiumDamageTheftText;

  @NonNull
  public final TextView premiumTheftProtectionText;

  @NonNull
  public final TextView windowsProtectionText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private CtInsuranceBundleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditCardText, @NonNull TextView depositText,
      @NonNull TextView disclaimerText, @NonNull TextView excessAmountText,
      @NonNull RecyclerView extrasRecyclerView, @NonNull RecyclerView insuranceBundleUSView,
      @NonNull TextView liabilityText, @NonNull TextView limitedDamageProtection,
      @NonNull TextView limitedTheftProtection, @NonNull TextView personalProtectionText,
      @NonNull TextView premiumDamageTheftText, @NonNull TextView premiumTheftProtectionText,
      @NonNull TextView windowsProtectionText) {
    this.rootView = rootView;
    this.creditCardText = creditCardText;
    this.depositText = depositText;
    this.disclaimerText = disclaimerText;
    this.excessAmountText = excessAmountText;
    this.extrasRecyclerView = extrasRecyclerView;
    this.insuranceBundleUSView = insuranceBundleUSView;
    this.liabilityText = liabilityText;
    this.limitedDamageProtection = limitedDamageProtection;
    this.limitedTheftProtection = limitedTheftProtection;
    this.personalProtectionText = personalProtectionText;
    this.premiumDamageTheftText = premiumDamageTheftText;
    this.premiumTheftProtectionText = premiumTheftProtectionText;
    this.windowsProtectionText = windowsProtectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceBundleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceBundleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so the inflated root,
    // not the parent, is what comes back here and gets bound.
    final var root = inflater.inflate(R.layout.ct_insurance_bundle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceBundleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id is the one reported. For example, if
      // depositText and windowsProtectionText are both missing, id still holds R.id.depositText
      // when the break fires, because the later lookups never run.
      id = R.id.creditCardText;
      final var creditCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null)break missingId;

      id = R.id.depositText;
      final var depositText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositText == null)break missingId;

      id = R.id.disclaimerText;
      final var disclaimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null)break missingId;

      id = R.id.excessAmountText;
      final var excessAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (excessAmountText == null)break missingId;

      id = R.id.extrasRecyclerView;
      // findChildViewById returns a plain View. So when the id exists but on another widget type,
      // each cast to the field type throws ClassCastException, not NullPointerException.
      final var extrasRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (extrasRecyclerView == null)break missingId;

      id = R.id.insuranceBundleUSView;
      final var insuranceBundleUSView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceBundleUSView == null)break missingId;

      id = R.id.liabilityText;
      final var liabilityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liabilityText == null)break missingId;

      id = R.id.limitedDamageProtection;
      final var limitedDamageProtection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitedDamageProtection == null)break missingId;

      id = R.id.limitedTheftProtection;
      final var limitedTheftProtection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitedTheftProtection == null)break missingId;

      id = R.id.personalProtectionText;
      final var personalProtectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalProtectionText == null)break missingId;

      id = R.id.premiumDamageTheftText;
      final var premiumDamageTheftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumDamageTheftText == null)break missingId;

      id = R.id.premiumTheftProtectionText;
      final var premiumTheftProtectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumTheftProtectionText == null)break missingId;

      id = R.id.windowsProtectionText;
      final var windowsProtectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (windowsProtectionText == null)break missingId;

      // Reached only after all thirteen checks pass. The root is cast to ConstraintLayout without
      // a lookup, so a different root type fails here.
      return new CtInsuranceBundleViewBinding((ConstraintLayout) rootView, creditCardText,
          depositText, disclaimerText, excessAmountText, extrasRecyclerView, insuranceBundleUSView,
          liabilityText, limitedDamageProtection, limitedTheftProtection, personalProtectionText,
          premiumDamageTheftText, premiumTheftProtectionText, windowsProtectionText);
    }
    // Builds the message from the id left by the break, giving its full resource name rather than
    // the bare integer.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
