/*
 * Turns the ct_lead_driver_details_constraint layout into an object whose typed fields point at
 * its driver-detail views, so callers use fields instead of repeated findViewById calls. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up each required view by ID in a
 * fixed order and builds the two nested bindings for the included code and loyalty sections along
 * the way. It throws as soon as one view is absent. An instance only stores references to views
 * that live in that tree, and every field is final, so it never changes after construction.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import garnofen.core.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view of the lead-driver form plus the root. Instances
 * come only from bind, because the constructor is private.
 */
public final class CtLeadDriverDetailsConstraintBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. bind passes the same object in as driverFields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout under a second name: bind casts rootView itself to it, so
   * driverFields and getRoot() are the same object on every instance.
   */
  @NonNull
  public final ConstraintLayout driverFields;

  /**
   * Each driver field comes as a TextInputLayout plus its TextInputEditText. Read or set the text
   * through the edit text, and use the layout for layout-level state such as error or hint. The
   * address pair is the first lookup bind makes.
   */
  @NonNull
  public final TextInputLayout driverViewAddress;

  @NonNull
  public final TextInputEditText driverViewAddressEditText;

  @NonNull
  public final TextInputLayout driverViewCity;

  @NonNull
  public final TextInputEditText driverViewCityEditText;

  /**
   * Country has a layout field but no bound edit text, so any inner text field has to be reached
   * through the layout itself, for example with getEditText().
   */
  @NonNull
  public final TextInputLayout driverViewCountry;

  @NonNull
  public final TextInputLayout driverViewEmail;

  @NonNull
  public final TextInputEditText driverViewEmailEditText;

  @NonNull
  public final TextInputLayout driverViewFirstName;

  @NonNull
  public final TextInputEditText driverViewFirstNameEditText;

  /**
   * Unlike most driver fields, the flight-number IDs are camelCase, so the layout has to use
   * driverViewFlightNumber and driverViewFlightNumberEditText rather than snake_case names for the
   * R.id references in bind to resolve.
   */
  @NonNull
  public final TextInputLayout driverViewFlightNumber;

  @NonNull
  public final TextInputEditText driverViewFlightNumberEditText;

  @NonNull
  public final TextInputLayout driverViewLastName;

  @NonNull
  public final TextInputEditText driverViewLastNameEditText;

  @NonNull
  public final TextInputLayout driverViewPhone;

  @NonNull
  public final TextInputEditText driverViewPhoneEditText;

  @NonNull
  public final TextInputLayout driverViewPostCode;

  @NonNull
  public final TextInputEditText driverViewPostCodeEditText;

  @NonNull
  public final TextInputLayout driverViewPrefix;

  @NonNull
  public final TextInputEditText driverViewPrefixEditText;

  /**
   * Like country, province has only its layout bound, and its ID is also camelCase
   * (driverViewProvince).
   */
  @NonNull
  public final TextInputLayout driverViewProvince;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view the
   * group references in the layout.
   */
  @NonNull
  public final Group groupSupplierBenefits;

  @NonNull
  public final ImageView imgSupplierLogo;

  /**
   * Nested binding for the included supplier-benefits code layout. bind builds it from the view
   * with ID includeCode, so the views inside that include are reached through this object's
   * fields.
   */
  @NonNull
  public final CtSupplierBenefitsInputCodeBinding includeCode;

  /**
   * Nested binding built by CtLeadDriverDetailsLoyaltyBinding.bind, so the view with ID
   * includeLoyalty must be a ConstraintLayout holding all eight views that bind requires.
   */
  @NonNull
  public final CtLeadDriverDetailsLoyaltyBinding includeLoyalty;

  /**
   * The consent switch and its two TextViews are the last three lookups in bind, so a missing one
   * is only reported after every earlier view was found.
   */
  @NonNull
  public final SwitchMaterial swtMarketingConsent;

  @NonNull
  public final TextView txtMarketingConsent;

  @NonNull
  public final TextView txtMarketingConsentLink;

  /**
   * Reached only from bind after every lookup succeeded, which is why all parameters can be
   * non-null. It stores the references without further checks, and rootView and driverFields
   * receive the same object.
   */
  private CtLeadDriverDetailsConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout driverFields, @NonNull TextInputLayout driverViewAddress,
      @NonNull TextInputEditText driverViewAddressEditText,
      @NonNull TextInputLayout driverViewCity, @NonNull TextInputEditText driverViewCityEditText,
      @NonNull TextInputLayout driverViewCountry, @NonNull TextInputLayout driverViewEmail,
      @NonNull TextInputEditText driverViewEmailEditText,
      @NonNull TextInputLayout driverViewFirstName,
      @NonNull TextInputEditText driverViewFirstNameEditText,
      @NonNull TextInputLayout driverViewFlightNumber,
      @NonNull TextInputEditText driverViewFlightNumberEditText,
      @NonNull TextInputLayout driverViewLastName,
      @NonNull TextInputEditText driverViewLastNameEditText,
      @NonNull TextInputLayout driverViewPhone, @NonNull TextInputEditText driverViewPhoneEditText,
      @NonNull TextInputLayout driverViewPostCode,
      @NonNull TextInputEditText driverViewPostCodeEditText,
      @NonNull TextInputLayout driverViewPrefix,
      @NonNull TextInputEditText driverViewPrefixEditText,
      @NonNull TextInputLayout driverViewProvince, @NonNull Group groupSupplierBenefits,
      @NonNull ImageView imgSupplierLogo, @NonNull CtSupplierBenefitsInputCodeBinding includeCode,
      @NonNull CtLeadDriverDetailsLoyaltyBinding includeLoyalty,
      @NonNull SwitchMaterial swtMarketingConsent, @NonNull TextView txtMarketingConsent,
      @NonNull TextView txtMarketingConsentLink) {
    // Assignments match the parameters one to one. Adding a view means adding a field, a
    // parameter, an assignment here, and a lookup in bind whose result is passed in the same
    // argument position.
    this.rootView = rootView;
    this.driverFields = driverFields;
    this.driverViewAddress = driverViewAddress;
    this.driverViewAddressEditText = driverViewAddressEditText;
    this.driverViewCity = driverViewCity;
    this.driverViewCityEditText = driverViewCityEditText;
    this.driverViewCountry = driverViewCountry;
    this.driverViewEmail = driverViewEmail;
    this.driverViewEmailEditText = driverViewEmailEditText;
    this.driverViewFirstName = driverViewFirstName;
    this.driverViewFirstNameEditText = driverViewFirstNameEditText;
    this.driverViewFlightNumber = driverViewFlightNumber;
    this.driverViewFlightNumberEditText = driverViewFlightNumberEditText;
    this.driverViewLastName = driverViewLastName;
    this.driverViewLastNameEditText = driverViewLastNameEditText;
    this.driverViewPhone = driverViewPhone;
    this.driverViewPhoneEditText = driverViewPhoneEditText;
    this.driverViewPostCode = driverViewPostCode;
    this.driverViewPostCodeEditText = driverViewPostCodeEditText;
    this.driverViewPrefix = driverViewPrefix;
    this.driverViewPrefixEditText = driverViewPrefixEditText;
    this.driverViewProvince = driverViewProvince;
    this.groupSupplierBenefits = groupSupplierBenefits;
    this.imgSupplierLogo = imgSupplierLogo;
    this.includeCode = includeCode;
    this.includeLoyalty = includeLoyalty;
    this.swtMarketingConsent = swtMarketingConsent;
    this.txtMarketingConsent = txtMarketingConsent;
    this.txtMarketingConsentLink = txtMarketingConsentLink;
  }

  /**
   * Returned as ConstraintLayout, narrower than the View that ViewBinding declares, so callers get
   * the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself. With a null parent, LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams.
   */
  @NonNull
  public static CtLeadDriverDetailsConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams generated by that parent, but
   * always with attachToRoot false. Attaching, if asked, happens afterwards through addView.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static CtLeadDriverDetailsConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_lead_driver_details_constraint, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it stays in the parent even if bind then throws for
      // a missing view.
      parent.addView(root);
    }
    // A freshly inflated root still goes through every check in bind, so a layout lacking any
    // required ID fails here as well.
    return bind(root);
  }

  /**
   * Works on any already inflated root. rootView must be a ConstraintLayout, or the cast below
   * throws ClassCastException before any lookup.
   */
  @NonNull
  public static CtLeadDriverDetailsConstraintBinding bind(@NonNull View rootView) {
    // This cast is the first check bind makes; the root doubles as driverFields.
    ConstraintLayout driverFields = (ConstraintLayout) rootView;
    // Holds the ID of the lookup in progress. When a lookup returns null, the nested ifs fall
    // through to the end with this still set, so the error names exactly the first missing view.
    int viewId;
    int viewId_driver_view_address = garnofen.core.R.id.driver_view_address;
    viewId = viewId_driver_view_address;
    // findChildViewById searches below rootView for the ID. A null result skips all later lookups,
    // so views after the first missing one are never searched for.
    TextInputLayout driverViewAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driver_view_address);
    if (driverViewAddress != null) {
      int viewId_driver_view_address_edit_text = garnofen.core.R.id.driver_view_address_edit_text;
      viewId = viewId_driver_view_address_edit_text;
      TextInputEditText driverViewAddressEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driver_view_address_edit_text);
      if (driverViewAddressEditText != null) {
        int viewId_driver_view_city = garnofen.core.R.id.driver_view_city;
        viewId = viewId_driver_view_city;
        TextInputLayout driverViewCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driver_view_city);
        if (driverViewCity != null) {
          int viewId_driver_view_city_edit_text = garnofen.core.R.id.driver_view_city_edit_text;
          viewId = viewId_driver_view_city_edit_text;
          TextInputEditText driverViewCityEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driver_view_city_edit_text);
          if (driverViewCityEditText != null) {
            // Country uses a camelCase ID, as do the flight-number and province lookups further
            // in.
            int viewId_driverViewCountry = garnofen.core.R.id.driverViewCountry;
            viewId = viewId_driverViewCountry;
            TextInputLayout driverViewCountry = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driverViewCountry);
            if (driverViewCountry != null) {
              int viewId_driver_view_email = garnofen.core.R.id.driver_view_email;
              viewId = viewId_driver_view_email;
              TextInputLayout driverViewEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driver_view_email);
              if (driverViewEmail != null) {
                int viewId_driver_view_email_edit_text = garnofen.core.R.id.driver_view_email_edit_text;
                viewId = viewId_driver_view_email_edit_text;
                TextInputEditText driverViewEmailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driver_view_email_edit_text);
                if (driverViewEmailEditText != null) {
                  int viewId_driver_view_first_name = garnofen.core.R.id.driver_view_first_name;
                  viewId = viewId_driver_view_first_name;
                  TextInputLayout driverViewFirstName = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driver_view_first_name);
                  if (driverViewFirstName != null) {
                    int viewId_driver_view_first_name_edit_text = garnofen.core.R.id.driver_view_first_name_edit_text;
                    viewId = viewId_driver_view_first_name_edit_text;
                    TextInputEditText driverViewFirstNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driver_view_first_name_edit_text);
                    if (driverViewFirstNameEditText != null) {
                      int viewId_driverViewFlightNumber = garnofen.core.R.id.driverViewFlightNumber;
                      viewId = viewId_driverViewFlightNumber;
                      TextInputLayout driverViewFlightNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driverViewFlightNumber);
                      if (driverViewFlightNumber != null) {
                        int viewId_driverViewFlightNumberEditText = garnofen.core.R.id.driverViewFlightNumberEditText;
                        viewId = viewId_driverViewFlightNumberEditText;
                        TextInputEditText driverViewFlightNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driverViewFlightNumberEditText);
                        if (driverViewFlightNumberEditText != null) {
                          int viewId_driver_view_last_name = garnofen.core.R.id.driver_view_last_name;
                          viewId = viewId_driver_view_last_name;
                          TextInputLayout driverViewLastName = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driver_view_last_name);
                          if (driverViewLastName != null) {
                            int viewId_driver_view_last_name_edit_text = garnofen.core.R.id.driver_view_last_name_edit_text;
                            viewId = viewId_driver_view_last_name_edit_text;
                            TextInputEditText driverViewLastNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driver_view_last_name_edit_text);
                            if (driverViewLastNameEditText != null) {
                              int viewId_driver_view_phone = garnofen.core.R.id.driver_view_phone;
                              viewId = viewId_driver_view_phone;
                              TextInputLayout driverViewPhone = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driver_view_phone);
                              if (driverViewPhone != null) {
                                int viewId_driver_view_phone_edit_text = garnofen.core.R.id.driver_view_phone_edit_text;
                                viewId = viewId_driver_view_phone_edit_text;
                                TextInputEditText driverViewPhoneEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driver_view_phone_edit_text);
                                if (driverViewPhoneEditText != null) {
                                  int viewId_driver_view_post_code = garnofen.core.R.id.driver_view_post_code;
                                  viewId = viewId_driver_view_post_code;
                                  TextInputLayout driverViewPostCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driver_view_post_code);
                                  if (driverViewPostCode != null) {
                                    int viewId_driver_view_post_code_edit_text = garnofen.core.R.id.driver_view_post_code_edit_text;
                                    viewId = viewId_driver_view_post_code_edit_text;
                                    TextInputEditText driverViewPostCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driver_view_post_code_edit_text);
                                    if (driverViewPostCodeEditText != null) {
                                      int viewId_driver_view_prefix = garnofen.core.R.id.driver_view_prefix;
                                      viewId = viewId_driver_view_prefix;
                                      TextInputLayout driverViewPrefix = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driver_view_prefix);
                                      if (driverViewPrefix != null) {
                                        int viewId_driver_view_prefix_edit_text = garnofen.core.R.id.driver_view_prefix_edit_text;
                                        viewId = viewId_driver_view_prefix_edit_text;
                                        TextInputEditText driverViewPrefixEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driver_view_prefix_edit_text);
                                        if (driverViewPrefixEditText != null) {
                                          int viewId_driverViewProvince = garnofen.core.R.id.driverViewProvince;
                                          viewId = viewId_driverViewProvince;
                                          TextInputLayout driverViewProvince = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driverViewProvince);
                                          if (driverViewProvince != null) {
                                            int viewId_groupSupplierBenefits = garnofen.core.R.id.groupSupplierBenefits;
                                            viewId = viewId_groupSupplierBenefits;
                                            Group groupSupplierBenefits = (Group) ViewBindings.findChildViewById(rootView, viewId_groupSupplierBenefits);
                                            if (groupSupplierBenefits != null) {
                                              int viewId_imgSupplierLogo = garnofen.core.R.id.imgSupplierLogo;
                                              viewId = viewId_imgSupplierLogo;
                                              ImageView imgSupplierLogo = (ImageView) ViewBindings.findChildViewById(rootView, viewId_imgSupplierLogo);
                                              if (imgSupplierLogo != null) {
                                                int viewId_includeCode = garnofen.core.R.id.includeCode;
                                                viewId = viewId_includeCode;
                                                // The include is looked up as a plain View and
                                                // handed to the nested binding's bind. If that bind
                                                // throws, this method exits before the loyalty and
                                                // consent lookups.
                                                View includeCodeView = (View) ViewBindings.findChildViewById(rootView, viewId_includeCode);
                                                if (includeCodeView != null) {
                                                  CtSupplierBenefitsInputCodeBinding includeCode = CtSupplierBenefitsInputCodeBinding.bind(includeCodeView);
                                                  int viewId_includeLoyalty = garnofen.core.R.id.includeLoyalty;
                                                  viewId = viewId_includeLoyalty;
                                                  View includeLoyaltyView = (View) ViewBindings.findChildViewById(rootView, viewId_includeLoyalty);
                                                  if (includeLoyaltyView != null) {
                                                    // CtLeadDriverDetailsLoyaltyBinding.bind throws its
                                                    // own NullPointerException naming the missing view
                                                    // inside the include, so such a message names a
                                                    // loyalty ID, not includeLoyalty.
                                                    CtLeadDriverDetailsLoyaltyBinding includeLoyalty = CtLeadDriverDetailsLoyaltyBinding.bind(includeLoyaltyView);
                                                    int viewId_swtMarketingConsent = garnofen.core.R.id.swtMarketingConsent;
                                                    viewId = viewId_swtMarketingConsent;
                                                    SwitchMaterial swtMarketingConsent = (SwitchMaterial) ViewBindings.findChildViewById(rootView, viewId_swtMarketingConsent);
                                                    if (swtMarketingConsent != null) {
                                                      int viewId_txtMarketingConsent = garnofen.core.R.id.txtMarketingConsent;
                                                      viewId = viewId_txtMarketingConsent;
                                                      TextView txtMarketingConsent = (TextView) ViewBindings.findChildViewById(rootView, viewId_txtMarketingConsent);
                                                      if (txtMarketingConsent != null) {
                                                        int viewId_txtMarketingConsentLink = garnofen.core.R.id.txtMarketingConsentLink;
                                                        viewId = viewId_txtMarketingConsentLink;
                                                        TextView txtMarketingConsentLink = (TextView) ViewBindings.findChildViewById(rootView, viewId_txtMarketingConsentLink);
                                                        if (txtMarketingConsentLink != null) {
                                                          // Reached only when all twenty-seven lookups
                                                          // succeeded. rootView is cast again here, which
                                                          // cannot fail because the same cast already passed
                                                          // at the start.
                                                          return new CtLeadDriverDetailsConstraintBinding((ConstraintLayout) rootView, driverFields, driverViewAddress, driverViewAddressEditText, driverViewCity, driverViewCityEditText, driverViewCountry, driverViewEmail, driverViewEmailEditText, driverViewFirstName, driverViewFirstNameEditText, driverViewFlightNumber, driverViewFlightNumberEditText, driverViewLastName, driverViewLastNameEditText, driverViewPhone, driverViewPhoneEditText, driverViewPostCode, driverViewPostCodeEditText, driverViewPrefix, driverViewPrefixEditText, driverViewProvince, groupSupplierBenefits, imgSupplierLogo, includeCode, includeLoyalty, swtMarketingConsent, txtMarketingConsent, txtMarketingConsentLink);
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if the address views and driver_view_city are found but driver_view_city_edit_text
    // is not, the fourth lookup returns null, viewId still holds R.id.driver_view_city_edit_text,
    // and the message ends with a name of the form package:id/driver_view_city_edit_text.
    String missingId = rootView.getResources().getResourceName(viewId);
    // A NullPointerException with the resource name signals that the layout and this binding
    // disagree. The name is looked up in the root view's own Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
