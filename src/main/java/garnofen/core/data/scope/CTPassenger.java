/*
 * Holds one passenger's personal, contact, travel and loyalty details as mutable, serializable
 * strings. A CTPassenger can be filled from a CTSdkPassenger or built empty and filled through
 * setters. Two derived views go beyond plain field access. The age getters replace a missing age
 * with a default. getPhoneWithCountryCode joins the dialling code and the number.
 */
package garnofen.core.data.scope;

import android.text.TextUtils;

import garnofen.core.utils.extensions.StringExtensionsKt;
import garnofen.external.model.CTSdkPassenger;

import java.io.Serializable;

/**
 * Passenger object to represent passengers down with request<br>
 */
public class CTPassenger implements Serializable {

    /**
     * Fallback age used by getSafeAge and getSafeIntAge whenever the stored age is null, empty or
     * "0".
     */
    public final static String DEFAULT_AGE = "30";

    private String age;

    private String city;

    private String address;

    private String postcode;

    private String flightNumber;

    private String name;

    private String phoneCountryCode;

    private String phone;

    private String email;

    private String surname;

    private String countryISO;

    private String custLoyaltyProgramId;

    private String custLoyaltyMembershipId;

    private String docId;

    private String stateProv;

    /**
     * Copies twelve fields from the source passenger. Loyalty program id, document id and
     * state/province are not set here and stay null until their setters are called. The source
     * must not be null.
     */
    public CTPassenger(final CTSdkPassenger source) {
        this.name = source.getFirstName();
        this.surname = source.getLastName();
        this.email = source.getEmail();
        this.phone = source.getPhoneNumber();
        this.phoneCountryCode = source.getPhoneCountryCode();
        this.address = source.getAddress();
        this.city = source.getCity();
        this.postcode = source.getPostcode();
        this.flightNumber = source.getFlightNumber();
        this.age = source.getAge();
        this.countryISO = source.getCountry();
        this.custLoyaltyMembershipId = source.getMembershipId();
    }

    /**
     * Leaves every field null, so the plain getters return null until set.
     */
    public CTPassenger() {

    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    /**
     * Returns the stored age unchanged unless it is null, "" or "0". For example, null or "0" give
     * "30", while "25" stays "25".
     */
    public String getSafeAge() {
        return get(getAge());
    }

    /**
     * Parses the safe age, so a missing age gives 30. A non-numeric stored value such as "abc" or
     * " 25" makes Integer.valueOf throw NumberFormatException. "00" is not treated as missing and
     * yields 0.
     */
    public Integer getSafeIntAge() {
        return Integer.valueOf(get(getAge()));
    }

    public String getCity() {
        return city;
    }

    public String getCountryISO() {
        return countryISO;
    }

    public String getCustLoyaltyMembershipId() {
        return custLoyaltyMembershipId;
    }

    public String getCustLoyaltyProgramId() {
        return custLoyaltyProgramId;
    }

    public String getDocId() {
        return docId;
    }

    public String getEmail() {
        return email;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    /**
     * Adds a prefix only when the country code is non-empty. That prefix is the code as returned
     * by addSinglePlusSignPrefix, followed by a space. The phone is appended as is, so an empty
     * code with phone "5551234" gives "5551234". A null phone is appended by StringBuilder as the
     * text "null".
     */
    public String getPhoneWithCountryCode() {
        final StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(phoneCountryCode)) {
            builder
                    .append(StringExtensionsKt.addSinglePlusSignPrefix(phoneCountryCode))
                    .append(' ');
        }
        return builder.append(phone).toString();
    }

    public String getPostcode() {
        return postcode;
    }

    public String getStateProv() {
        return stateProv;
    }

    public String getSurname() {
        return surname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    public void setCustLoyaltyMembershipId(String custLoyaltyMembershipId) {
        this.custLoyaltyMembershipId = custLoyaltyMembershipId;
    }

    public void setCustLoyaltyProgramId(String custLoyaltyProgramId) {
        this.custLoyaltyProgramId = custLoyaltyProgramId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setStateProv(String stateProv) {
        this.stateProv = stateProv;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * Checks are ordered so null is handled before isEmpty and equals are called on the string.
     * Only these exact three values fall back; whitespace or other zero forms pass through.
     */
    private String get(String age) {
        if (age == null) return DEFAULT_AGE;
        if (age.isEmpty()) return DEFAULT_AGE;
        if (age.equals("0")) return DEFAULT_AGE;
        return age;
    }
}
