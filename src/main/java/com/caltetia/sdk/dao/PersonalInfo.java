package com.caltetia.sdk.dao;

import android.database.sqlite.SQLiteException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.caltetia.sdk.ParseHelper;
import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.database.Database;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Structure for personal information using Cellpoint's DTD.
 */
public class PersonalInfo implements Parcelable {

    /**
     * Possible acceptance types
     * 
     * @uml.property name="AcceptanceTypes"
     */
    public enum ACCEPTANCES {
        /** Unknown/Unsupported. */
        UNKNOWN, /** Terms & Conditions. */
        ACCEPTED, /** Opt-in. */
        MARKETING, /** Special Requirements. */
        MEETSREQS, /** Subscription. */
        SUBSCRIPTION, /** Sent Reminders. */
        REMINDER
    };

    /**
     * Tag for logging.
     */
    private static final String _TAG = PersonalInfo.class.getName();

    /**
     * Name of customer.
     * 
     * @uml.property name="fullname"
     */
    protected String fullname;
    /**
     * Date of birth.
     * 
     * @uml.property name="dob"
     */
    protected Date dob;
    /**
     * Country config.
     * 
     * @uml.property name="country"
     */
    protected CountryConfig country;
    /**
     * Mobile number as digits.
     * 
     * @uml.property name="mobile"
     */
    protected long mobile;
    /**
     * True if mobile is verified.
     * 
     * @uml.property name="mobileIsVerified"
     */
    protected boolean mobileIsVerified;
    /**
     * Email address.
     * 
     * @uml.property name="email"
     */
    protected String email;
    /**
     * Push ID.
     * 
     * @uml.property name="pushid"
     */
    protected String pushid;
    /**
     * @uml.property name="accept"
     */
    protected Boolean accept;
    /**
     * @uml.property name="marketing"
     */
    protected Boolean marketing;
    /**
     * @uml.property name="subscription"
     */
    protected Boolean subscription;
    /**
     * @uml.property name="meetsreq"
     */
    protected Boolean meetsreq;
    /**
     * @uml.property name="reminder"
     */
    protected Boolean reminder;
    /**
     * @uml.property name="modified"
     */
    protected boolean modified;

    /**
     * Initialise an empty PersonalInfo.
     * 
     * @param currentCountry
     *            Country Config to set
     */
    public PersonalInfo(CountryConfig currentCountry) {
        // Here -1 marks "no mobile number", and save writes NULL for it. A null acceptance flag
        // means "not stated" and is skipped by save and toMap.
        this(null, null, currentCountry, -1, false, null, null, null, null,
                null, null, null, false);
    }

    /**
     * Store information about the user.
     * 
     * @param fullName
     *            full name (first &amp; last)
     * @param dob
     *            date of birth
     * @param country
     *            country config
     * @param mobile
     *            mobile number
     * @param mobileIsVerified
     * @param eMail
     *            email address
     * @param pushID
     *            push ID
     * @param accept
     *            terms &amp; conditions
     * @param marketing
     *            opt-in
     * @param subscription
     *            subscription
     * @param meetsreq
     *            special requirements
     * @param reminder
     *            reminders
     * @param modified
     */
    protected PersonalInfo(String fullName, Date dob, CountryConfig country,
            long mobile, boolean mobileIsVerified, String eMail, String pushID,
            boolean accept, boolean marketing, boolean subscription,
            boolean meetsreq, boolean reminder, boolean modified) {
        // Boxing makes every acceptance flag non-null, so all five flags are saved and sent.
        this(fullName, dob, country, mobile, mobileIsVerified, eMail, pushID,
                Boolean.valueOf(accept), Boolean.valueOf(marketing), Boolean
                        .valueOf(subscription), Boolean.valueOf(meetsreq),
                Boolean.valueOf(reminder), modified);
    }

    /**
     * Store information about the user.
     * 
     * @param fullName
     *            full name (first &amp; last)
     * @param dob
     *            date of birth
     * @param country
     *            country config
     * @param mobile
     *            mobile number
     * @param mobileIsVerified
     * @param eMail
     *            email address
     * @param pushID
     *            push ID
     * @param accept
     *            terms &amp; conditions
     * @param marketing
     *            opt-in
     * @param subscription
     *            subscription
     * @param meetsreq
     *            special requirements
     * @param reminder
     *            reminders
     * @param modified
     */
    protected PersonalInfo(String fullName, Date dob, CountryConfig country,
            long mobile, boolean mobileIsVerified, String eMail, String pushID,
            Boolean accept, Boolean marketing, Boolean subscription,
            Boolean meetsreq, Boolean reminder, boolean modified) {
        // Null text fields stay null and non-null ones are trimmed.
        if (fullName != null)
            this.fullname = fullName.trim();
        this.dob = dob;
        this.country = country;
        this.mobile = mobile;
        this.mobileIsVerified = mobileIsVerified;
        if (eMail != null)
            this.email = eMail.trim();
        if (pushID != null)
            this.pushid = pushID.trim();
        this.accept = accept;
        this.marketing = marketing;
        this.subscription = subscription;
        this.meetsreq = meetsreq;
        this.reminder = reminder;
        this.modified = modified;
    }

    /**
     * Construct personal information from a record map.
     * 
     * @param map
     *            personal information
     * @return personal information
     */
    protected static PersonalInfo produceInfo(RecordMap<String, Object> map) {
        // Populate country.
        CountryConfig country = new CountryConfig(0, "");
        // A country element takes precedence over the @country-id attribute. The attribute-only
        // form has no name, and with neither present the id is 0 with an empty name.
        if (map.get("country") != null) {
            country = new CountryConfig(map.getMap("country").getInteger(
                    "@id").intValue(), map.getMap("country").getString(""));
        } else if (map.get("@country-id") != null) {
            country = new CountryConfig(map.getInteger("@country-id")
                    .intValue(), null);
        }

        // Populate full-name.
        String fullName = null;
        // First and last names are joined with one space, and either is used alone when the other
        // is missing or empty. "Ann" and "Lee" give "Ann Lee". save splits this back at the last
        // space.
        if (map.containsKey("first-name") && map.containsKey("last-name")
                && 0 < map.getString("first-name").length()
                && 0 < map.getString("last-name").length()) {
            fullName = map.getString("first-name") + " "
                    + map.getString("last-name");
        } else if (map.containsKey("first-name")
                && 0 < map.getString("first-name").length()) {
            fullName = map.getString("first-name");
        } else if (map.containsKey("last-name")
                && 0 < map.getString("last-name").length()) {
            fullName = map.getString("last-name");
        }

        // Populate date-of-birth.
        Date dob = null;
        if (map.containsKey("date-of-birth")
                && 0 < map.getString("date-of-birth").length()) {
            dob = ParseHelper.parseDate(map.getString("date-of-birth"));
        }

        // Populate e-mail.
        String email = null;
        if (map.containsKey("email") && 0 < map.getString("email").length()) {
            email = map.getString("email");
        }

        // Populate push id.
        String pushID = null;
        if (map.containsKey("push-id") && 0 < map.getString("push-id").length()) {
            pushID = map.getString("push-id");
        }

        // Populate mobile.
        long mobileVal = -1;
        // The check reads mobile as a string but the value is taken from its nested map. An absent
        // mobile yields -1 here, as in the database path, so save stores NULL.
        if (map.containsKey("mobile")
                && map.getString("mobile").length() > 0) {
            mobileVal = map.getMap("mobile").getLong("").longValue();
        }

        // Populate acceptances
        Boolean accept = null;
        Boolean marketing = null;
        Boolean subscription = null;
        Boolean meetsreq = null;
        Boolean reminder = null;
        if (map.get("acceptances") instanceof RecordMap) {
            for (RecordMap<String, Object> acceptance : ParseHelper
                    .normalizeToMapList(map.getMap("acceptances").get(
                            "acceptance"))) {
                // The @type-id is used as an index into ACCEPTANCES. An id above REMINDER's
                // ordinal throws ArrayIndexOutOfBoundsException. If a type repeats, the later
                // entry overwrites the earlier one.
                switch (ACCEPTANCES.values()[acceptance
                        .getInteger("@type-id").intValue()]) {
                case ACCEPTED:
                    accept = acceptance.getBoolean("");
                    break;
                case MARKETING:
                    marketing = acceptance.getBoolean("");
                    break;
                case MEETSREQS:
                    meetsreq = acceptance.getBoolean("");
                    break;
                case SUBSCRIPTION:
                    subscription = acceptance.getBoolean("");
                    break;
                case REMINDER:
                    reminder = acceptance.getBoolean("");
                    break;
                }
            }
        }

        // Info parsed from a map is always marked mobile-verified and unmodified.
        return new PersonalInfo(fullName, dob, country, mobileVal, true, email,
                pushID, accept, marketing, subscription, meetsreq, reminder,
                false);
    }

    protected static PersonalInfo produceInfo(int customerID, Database db) {
        // strftime('%s', dob) returns the stored date as epoch seconds, aliased over the dob
        // column. Record keys are read in upper case. Only an enabled row is considered.
        RecordMap<String, Object> record = db
                .getName("SELECT *, strftime('%s', dob) AS dob FROM Customer_Tbl WHERE _id = "
                        + customerID + " AND enabled = 1");
        if (record != null) {
            String fullname = (record.get("FIRSTNAME") != null
                    && record.get("LASTNAME") != null ? record
                    .get("FIRSTNAME") + " " + record.get("LASTNAME")
                    : record.get("FIRSTNAME") != null ? record
                            .getString("FIRSTNAME")
                            : record.get("LASTNAME") != null ? record
                                    .getString("LASTNAME") : null);
           
            // convert from seconds to milliseconds
            Date dob = (record.get("DOB") != null ? new Date(Long
                    .parseLong(String.valueOf(record.get("DOB"))) * 1000)
                    : null);
            // Stores -1 when no mobile is stored, the sentinel save maps back to NULL.
            long mobile = (record.get("MOBILE") != null ? Long.parseLong(record
                    .getString("MOBILE")) : -1);

            CountryConfig defCountry = new CountryConfig(0, "");
            // The country is loaded from the database when an id is stored. Otherwise it has id 0
            // and an empty name.
            CountryConfig country = (record.get("COUNTRYID") != null ? CountryConfig
                    .produceConfig(record.getInteger("COUNTRYID").intValue(), db)
                    : defCountry);
            // Only a stored value of 1 counts as verified. Null or any other value reads as false.
            boolean mobileVerified = (record.get("MOBILE_VERIFIED") != null ? (record
                    .getInteger("MOBILE_VERIFIED").intValue() == 1)
                    : false);

            // Acceptance flags; null when not stored.
            Boolean accept = null;
            Boolean marketing = null;
            Boolean subscription = null;
            Boolean meetsreq = null;
            Boolean reminder = null;

            for (RecordMap<String, Object> acceptanceInfo : db
                    .getAllNames("SELECT acceptancetypeid, accepted"
                            + "\nFROM Acceptance_Tbl " + "\nWHERE customerid = "
                            + customerID + " AND enabled = 1")) {
                // Stored type ids index ACCEPTANCES the same way as in the map path. An id outside
                // the enum throws ArrayIndexOutOfBoundsException. Only accepted == 1 reads as
                // true, and a later row for the same type overwrites an earlier one.
                switch (ACCEPTANCES.values()[acceptanceInfo.getInteger(
                        "ACCEPTANCETYPEID").intValue()]) {
                case ACCEPTED:
                    accept = (acceptanceInfo.getInteger("ACCEPTED").intValue() == 1);
                    break;
                case MARKETING:
                    marketing = (acceptanceInfo.getInteger("ACCEPTED")
                            .intValue() == 1);
                    break;
                case MEETSREQS:
                    meetsreq = (acceptanceInfo.getInteger("ACCEPTED")
                            .intValue() == 1);
                    break;
                case SUBSCRIPTION:
                    subscription = (acceptanceInfo.getInteger("ACCEPTED")
                            .intValue() == 1);
                    break;
                case REMINDER:
                    reminder = (acceptanceInfo.getInteger("ACCEPTED")
                            .intValue() == 1);
                    break;
                }
            }

            return new PersonalInfo(fullname, dob, country, mobile,
                    mobileVerified, record.getString("EMAIL"), record
                            .getString("PUSHID"), accept, marketing,
                    subscription, meetsreq, reminder, false);
        }
        // With no enabled customer row, an empty info is returned with the country from
        // CountryConfig.produceConfig(db) and mobile -1.
        return new PersonalInfo(CountryConfig.produceConfig(db));
    }

    //
    // !BEGIN PARCELABLE METHODS & CONSTURCTOR
    // ###########################################################
    //

    /**
     * Used to re-build collections provided by the sdk.
     * 
     * @param in
     *            object to rebuild
     */
    protected PersonalInfo(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them. The int read before
        // dob is a presence flag: 1 means a millisecond value follows, anything else leaves dob
        // null.
        fullname = in.readString();

        // Convert milliseconds to date.
        if (in.readInt() == 1)
            dob = new Date(in.readLong());
        else
            dob = null;

        // Take rest of class values.
        country = in
                .readParcelable(CountryConfig.class.getClassLoader());
        mobile = in.readLong();
        mobileIsVerified = 1 == in.readInt();
        email = in.readString();
        pushid = in.readString();

        accept = _unmarshall(in.readInt());
        marketing = _unmarshall(in.readInt());
        subscription = _unmarshall(in.readInt());
        meetsreq = _unmarshall(in.readInt());
        reminder = _unmarshall(in.readInt());

        modified = (1 == in.readInt() ? true : false);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(fullname);

        // Write time in milliseconds.
        if (dob == null)
            out.writeInt(0);
        else {
            // The presence flag must precede the milliseconds so the parcel constructor knows
            // whether to read a long.
            out.writeInt(1);
            out.writeLong(dob.getTime());
        }

        // Write rest of values.
        out.writeParcelable(country, flags);
        out.writeLong(mobile);
        out.writeInt((mobileIsVerified ? 1 : 0));
        out.writeString(email);
        out.writeString(pushid);

        // Tri-state encoding keeps null distinct from false across the parcel: 1 is TRUE, 0 is
        // FALSE, -1 is null.
        out.writeInt(_marshall(accept));
        out.writeInt(_marshall(marketing));
        out.writeInt(_marshall(subscription));
        out.writeInt(_marshall(meetsreq));
        out.writeInt(_marshall(reminder));

        out.writeInt((modified == true ? 1 : 0));
    }

    /**
    * Use to unmarshall Boolean value from parcel, using the following encoding: 1
    * -&gt; TRUE, 0 -&gt; FALSE, -1 -&gt; null.
    * 
    * @param val
    *            marshalled value from parcel
    * @return boolean value (null when value is -1)
    */
    private Boolean _unmarshall(int val) {
        // Any value other than -1 or 1 reads as FALSE.
        switch (val) {
        case -1:
            return null;
        case 1:
            return Boolean.TRUE;
        default:
            return Boolean.FALSE;
        }
    }

    /**
    * Use to marshall Boolean value into parcel, using the following encoding: TRUE
    * -&gt; 1, FALSE -&gt; 0, null -&gt; -1.
    * 
    * @param val
    *            value to marshall
    * @return integer representation of boolean
    */
    private int _marshall(Boolean val) {
        if (val == null)
            return -1;
        else if (val.booleanValue() == true)
            return 1;
        return 0;
    }

    /**
     * Used to rebuild personal information from a parcel.
     */
    public static final Parcelable.Creator<PersonalInfo> CREATOR = new Parcelable.Creator<PersonalInfo>() {

        public PersonalInfo createFromParcel(Parcel in) {
            return new PersonalInfo(in);
        }

        public PersonalInfo[] newArray(int size) {
            return new PersonalInfo[size];
        }
    };

    //
    // !END PARCELABLE METHODS & CONSTURCTOR
    // #############################################################
    //

    /**
     * Save personal information to database.
     * 
     * @param db
     *            database
     * @return successful
     */
    public boolean save(Database db) {
        // The literal NULL is placed into the SQL unquoted for absent values.
        String firstnameToStore = "NULL", lastnameToStore = "NULL";
        if (this.fullname != null) {
            // The name splits at the last space, reversing the join in produceInfo. "Mary Ann Lee"
            // stores first "Mary Ann" and last "Lee". "Cher" stores first "Cher" and last NULL.
            int lastSpacePos = this.fullname.lastIndexOf(" ");
            if (lastSpacePos < 0) {
                firstnameToStore = db.escStr(this.fullname);
                lastnameToStore = "NULL";
            } else {
                String first = this.fullname.substring(0, lastSpacePos);
                String last = this.fullname.substring(lastSpacePos + 1);
                firstnameToStore = db.escStr(first);
                lastnameToStore = db.escStr(last);
            }
        }

        String dobStr = "NULL";
        if (dob != null) {
            dobStr = "'" + ParseHelper.encodeDate(dob, false) + "'";
        }

        String mobileToStore = "NULL";
        // The -1 sentinel for "no number" is stored as NULL. Any other value, including 0, is
        // written as a number.
        if (this.mobile != -1) {
            mobileToStore = String.valueOf(this.mobile);
        }

        String emailToStore = "NULL";
        if (this.email != null) {
            emailToStore = db.escStr(this.email);
        }

        String pushIdToStore = "NULL";
        if (this.pushid != null) {
            pushIdToStore = db.escStr(this.pushid);
        }

        int mobileIsVerifiedToStore = (this.mobileIsVerified ? 1 : 0);

        // The WHERE clause filters only on enabled = 1, so every enabled customer row receives
        // these values. The insert below runs only when no row matched.
        String updateCustomerSql = "UPDATE Customer_Tbl"
                + "\nSET firstname = " + firstnameToStore + ", lastname = "
                + lastnameToStore + ", dob = " + dobStr + ","
                + "\n\tcountryid = " + this.country.getID() + ", mobile = "
                + mobileToStore + ", mobile_verified = "
                + mobileIsVerifiedToStore + ", email = " + emailToStore
                + ", pushid = " + pushIdToStore + "\nWHERE enabled = 1";
        db.execute(updateCustomerSql);
        if (db.countAffectedRows() == 0) {
            String insertCustomerSql = "INSERT INTO Customer_Tbl\n\t(firstname, lastname, dob, countryid, mobile, mobile_verified, email, pushid) "
                    + "\nVALUES\n\t("
                    + firstnameToStore
                    + ", "
                    + lastnameToStore
                    + ", "
                    + dobStr
                    + ", "
                    + this.country.getID()
                    + ", "
                    + mobileToStore
                    + ", "
                    + mobileIsVerifiedToStore
                    + ", "
                    + emailToStore
                    + ", "
                    + pushIdToStore + ")";
            db.execute(insertCustomerSql);
        }

        // Only non-null flags are written, so a null flag leaves any stored acceptance row
        // unchanged. The array iterates in ascending ordinal order.
        SparseBooleanArray acceptances = new SparseBooleanArray();
        if (this.accept != null) {
            acceptances.put(ACCEPTANCES.ACCEPTED.ordinal(), accept);
        }
        if (this.marketing != null) {
            acceptances.put(ACCEPTANCES.MARKETING.ordinal(), marketing);
        }
        if (this.meetsreq != null) {
            acceptances.put(ACCEPTANCES.MEETSREQS.ordinal(), meetsreq);
        }
        if (this.subscription != null) {
            acceptances.put(ACCEPTANCES.SUBSCRIPTION.ordinal(), subscription);
        }
        if (this.reminder != null) {
            acceptances.put(ACCEPTANCES.REMINDER.ordinal(), reminder);
        }

        boolean acceptanceFailed = false;
        for (int inx = 0; inx < acceptances.size(); inx++) {
            int value = (acceptances.valueAt(inx) ? 1 : 0);
            try {
                String updateAcceptanceSql = "UPDATE Acceptance_Tbl"
                        + "\nSET accepted = " + value + "\nWHERE acceptancetypeid = "
                        + acceptances.keyAt(inx);
                db.execute(updateAcceptanceSql);
                // Inserts unless exactly one row was updated. The new row's customerid is the
                // smallest _id in Customer_Tbl.
                if (db.countAffectedRows() != 1) {
                    String insertAcceptanceSql = "INSERT INTO Acceptance_Tbl\n\t(customerid, acceptancetypeid, accepted)"
                            + "\nSELECT Min(_id), "
                            + acceptances.keyAt(inx)
                            + ", "
                            + value
                            + "\nFROM Customer_Tbl";
                    db.execute(insertAcceptanceSql);
                }
            } catch (SQLiteException sqle) {
                Log.e(_TAG, "Unable to insert acceptance: "
                        + acceptances.keyAt(inx) + " with value: " + value
                        + " for customer", sqle);
                acceptanceFailed = true;
            }
        }

        boolean sucessful = false;
        // Success requires that no acceptance write failed, and is otherwise judged by the
        // affected-row count of the last statement executed. If any
        // acceptance was written, that is the last acceptance update or insert. Otherwise it is
        // the customer update or insert.
        if (!acceptanceFailed && db.countAffectedRows() > 0) {
            sucessful = true;
        }
        return sucessful;
    }

    /**
     * @return fullname, name of customer
     * @uml.property name="fullname"
     */
    public String getFullname() {
        return this.fullname;
    }

    /**
     * @return dob
     * @uml.property name="dob"
     */
    public Date getDateOfBirth() {
        return this.dob;
    }

    /**
     * @return country
     * @uml.property name="country"
     */
    public CountryConfig getCountry() {
        return this.country;
    }

    /**
     * @return mobile, mobile number as digits.
     * @uml.property name="mobile"
     */
    public long getMobile() {
        return this.mobile;
    }

    /**
     * @uml.property name="mobileIsVerified"
     */
    public boolean mobileIsVerified() {
        return mobileIsVerified;
    }

    /**
     * @return email, email address.
     * @uml.property name="email"
     */
    public String getEMail() {
        return this.email;
    }

    /**
     * @return push id, identification for push notifications
     * @uml.property name="pushid"
     */
    public String getPushID() {
        return this.pushid;
    }

    /**
     * @return accept, terms &amp; conditions
     * @uml.property name="accept"
     */
    public Boolean getAccepted() {
        return this.accept;
    }

    /**
     * @return accept, terms &amp; conditions
     * @uml.property name="accept"
     */
    public boolean hasAccepted() {
        // Null counts as not accepted. The same applies to the other boolean accessors below.
        return ((accept == null) ? false : accept.booleanValue());
    }

    /**
     * @return marketing, opt-in
     * @uml.property name="marketing"
     */
    public Boolean getOptIn() {
        return this.marketing;
    }

    /**
     * @return marketing, opt-in
     * @uml.property name="marketing"
     */
    public boolean isOptedIn() {
        return ((marketing == null) ? false : marketing.booleanValue());
    }

    /**
     * @return subscription
     * @uml.property name="subscription"
     */
    public Boolean getSubscription() {
        return this.subscription;
    }

    /**
     * @return subscription
     * @uml.property name="subscription"
     */
    public boolean isSubscribed() {
        return ((subscription == null) ? false : subscription.booleanValue());
    }

    /**
     * @return meetsreq, special requirements
     * @uml.property name="meetsreq"
     */
    public Boolean getSpecialReq() {
        return this.meetsreq;
    }

    /**
     * @return meetsreq, special requirements
     * @uml.property name="meetsreq"
     */
    public boolean doesMeetReq() {
        return ((meetsreq == null) ? false : meetsreq.booleanValue());
    }

    /**
     * @return reminder
     * @uml.property name="reminder"
     */
    public Boolean getReminder() {
        return this.reminder;
    }

    /**
     * @return reminder
     * @uml.property name="reminder"
     */
    public boolean remindersAccepted() {
        return ((reminder == null) ? false : reminder.booleanValue());
    }

    /**
     * @return modified, mark this personal information as modified
     * @uml.property name="modified"
     */
    public boolean isModified() {
        return this.modified;
    }

    /**
     * Convert personal information to a map.
     * 
     * @return personal information configuration as dictionary
     */
    public RecordMap<String, Object> toMap() {
        RecordMap<String, Object> map = new RecordMap<String, Object>();
        LinkedHashMap<String, Object> personalInfo = new RecordMap<String, Object>();

        if (this.fullname != null) {
            personalInfo.put("full-name", this.fullname);
        }
        if (this.dob != null) {
            personalInfo
                    .put("date-of-birth",
                            new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                    .format(this.dob));
        }
        // Mobile is always emitted, even for -1 or 0, with the country id as an attribute of the
        // number.
        LinkedHashMap<String, Object> mobile = new RecordMap<String, Object>();
        mobile.put("@country-id", this.country.getID());
        mobile.put("", this.mobile);
        personalInfo.put("mobile", mobile);
        if (this.email != null) {
            personalInfo.put("email", this.email);
        }
        if (this.pushid != null) {
            personalInfo.put("push-id", this.pushid);
        }

        // Package acceptances.
        List<LinkedHashMap<String, Object>> acceptances = new ArrayList<LinkedHashMap<String, Object>>();
        if (this.accept != null) {
            LinkedHashMap<String, Object> acceptance = new RecordMap<String,Object>();
            // @type-id is the enum ordinal, the same key produceInfo switches on. The value is the
            // string "true" or "false".
            acceptance.put("@type-id", ACCEPTANCES.ACCEPTED.ordinal());
            if (this.accept) {
                acceptance.put("", "true");
            } else {
                acceptance.put("", "false");
            }
            acceptances.add(acceptance);
        }
        if (this.marketing != null) {
            LinkedHashMap<String, Object> acceptance = new RecordMap<String, Object>();
            acceptance.put("@type-id", ACCEPTANCES.MARKETING.ordinal());
            if (this.marketing) {
                acceptance.put("", "true");
            } else {
                acceptance.put("", "false");
            }
            acceptances.add(acceptance);
        }
        if (this.meetsreq != null) {
            LinkedHashMap<String, Object> acceptance = new RecordMap<String, Object>();
            acceptance.put("@type-id", ACCEPTANCES.MEETSREQS.ordinal());
            if (this.meetsreq) {
                acceptance.put("", "true");
            } else {
                acceptance.put("", "false");
            }
            acceptances.add(acceptance);
        }
        if (this.subscription != null) {
            LinkedHashMap<String, Object> acceptance = new RecordMap<String, Object>();
            acceptance.put("@type-id", ACCEPTANCES.SUBSCRIPTION.ordinal());
            if (this.subscription) {
                acceptance.put("", "true");
            } else {
                acceptance.put("", "false");
            }
            acceptances.add(acceptance);
        }
        if (this.reminder != null) {
            LinkedHashMap<String, Object> acceptance = new RecordMap<String, Object>();
            acceptance.put("@type-id", ACCEPTANCES.REMINDER.ordinal());
            if (this.reminder) {
                acceptance.put("", "true");
            } else {
                acceptance.put("", "false");
            }
            acceptances.add(acceptance);
        }
        // The acceptances element is omitted entirely when every flag is null.
        if (acceptances.size() > 0) {
            LinkedHashMap<String, Object> acceptanceMap = new RecordMap<String, Object>();
            acceptanceMap.put("acceptance", acceptances);
            personalInfo.put("acceptances", acceptanceMap);
        }
        map.put("personal-info", personalInfo);

        return map;
    }

    /**
     * Get personal information data as string.
     * 
     * @return String
     */
    public String toString() {
        StringBuffer out = new StringBuffer();
        out.append("full-name = " + this.fullname);
        out.append(", date-of-birth = " + this.dob);
        out.append(", country = ( " + this.country + " )");
        out.append(", mobile = " + this.mobile);
        out.append(", mobile-verified = " + this.mobileIsVerified);
        out.append(", e-mail = " + this.email);
        out.append(", push-id = " + this.pushid);
        out.append(", t&c-accepted = " + this.accept);
        out.append(", marketing-opt-in = " + this.marketing);
        out.append(", subscription = " + this.subscription);
        out.append(", meets-special-reqs = " + this.meetsreq);
        out.append(", reminder = " + this.reminder);
        out.append(", modified = " + this.modified);
        return out.toString();
    }
}
