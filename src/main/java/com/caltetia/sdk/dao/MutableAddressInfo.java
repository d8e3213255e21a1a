package com.caltetia.sdk.dao;

/**
 * Structure for an address using Cellpoint's DTD.
 */
public class MutableAddressInfo extends AddressInfo {

    /**
     * Used to build an editable copy of an existing address.
     * 
     * @param info
     *            info to copy
     */
    public MutableAddressInfo(AddressInfo info) {
        // Copies every field from the source, including the modified flag, so the editable copy
        // starts in the same selection state as the original.
        super(info.country, info.getFullname(), info.getStreet(), info
                .getPostalCode(), info.getCity(), info.getState(), info
                .isModified());
    }

    /**
     * Set the country the address is related to. Countries inputs can be
     * selected from a pre-defined list.
     * 
     * @param country
     *            the country this address is related to
     * 
     * @see CountryConfig
     */
    public void setCountry(CountryConfig country) {
        this.country = country;
    }

    /**
     * Set the full name as it appears on the address.
     * 
     * @param fullName
     *            the person's full name [latin alphabet only]
     */
    public void setFullname(String fullName) {
        // Input is trimmed before storing, so surrounding whitespace never reaches the stored
        // name.
        fullname = fullName.trim();
    }

    /**
     * Set the street as it appears on the address.
     * 
     * @param streetInfo
     *            The street name and house/appartment number [latin alphabet
     *            only]
     */
    public void setStreet(String streetInfo) {
        street = streetInfo.trim();
    }

    /**
     * Set the postal code as it appears on the address.
     * 
     * @param postalCode
     *            the postal code
     */
    public void setPostalCode(String postalCode) {
        postalcode = postalCode.trim();
    }

    /**
     * Set the city as it appears on the address.
     * 
     * @param cityName
     *            The city's name [latin alphabet only]
     */
    public void setCity(String cityName) {
        city = cityName.trim();
    }

    /**
     * Set the state as it appears on the address.
     * 
     * @param stateName
     *            The state's name [latin alphabet only]
     */
    public void setState(String stateName) {
        // A null state is stored as null so the state can be cleared. The other setters call
        // trim() directly, so passing null to them throws NullPointerException.
        if (stateName == null)
            state = stateName;
        else
            state = stateName.trim();
    }

    /**
     * Flag to indicted whether this is a newly selected address.
     * 
     * @param modified
     *            flag to set if this address is newly selected
     */
    public void setModified(boolean modified) {
        this.modified = modified;
    }

}
