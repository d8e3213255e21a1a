/*
 * Defines the SQLite schema for recent searches, bookings, tags, and each booking's charges, fees
 * and offers, and wires that schema into Room. createOpenHelper wraps a delegate holding the
 * schema version and two identity hashes into the open helper. Room calls this delegate to build
 * the tables of a new file, to check them after an upgrade, and to record the open connection. The
 * invalidation tracker and clearAllTables name the same six tables. Each DAO accessor builds its
 * DAO lazily under this object's lock and gives the DAO this database.
 */
package garnofen.core.data.helpers;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import garnofen.core.data.dao.BookingDao;
import garnofen.core.data.dao.BookingDao_Impl;
import garnofen.core.data.dao.ExternalRecentSearchesDao;
import garnofen.core.data.dao.ExternalRecentSearchesDao_Impl;
import garnofen.core.data.dao.RecentSearchesDao;
import garnofen.core.data.dao.RecentSearchesDao_Impl;
import garnofen.core.data.dao.TagDao;
import garnofen.core.data.dao.TagDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of Database at schema version 16: creates the tables of a new install,
 * checks the schema after migrations, and hands out one instance of each DAO.
 */
public final class Database_Impl extends Database {
  /**
   * Volatile, so a thread reading the field outside the lock in an accessor below sees either null
   * or a fully built DAO.
   */
  private volatile RecentSearchesDao _recentSearchesDao;

  private volatile ExternalRecentSearchesDao _externalRecentSearchesDao;

  private volatile BookingDao _bookingDao;

  /**
   * Set once by tagModel and then returned to every later caller.
   */
  private volatile TagDao _tagDao;

  /**
   * Room calls this once when the database object is built. The helper it returns opens the file
   * later, and then the callback below creates, upgrades or checks the schema.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 16 is the schema version this code expects. An older file goes through Room's migrations and
    // is then checked by onValidateSchema, while a new file is built by createAllTables. The two
    // strings after the delegate are identity hashes that Room stores in the file and compares on
    // every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // createDate is the only primary key, so there is one row per creation time, the value by
        // which removeRecentSearch(createDate) in the DAO interfaces picks a row. Coordinates are
        // stored as TEXT, and both date-times are non-null INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`createDate` INTEGER NOT NULL, `dropOffType` TEXT, `dropOffName` TEXT, `dropOffCode` INTEGER, `dropOffCountryCode` TEXT, `dropOffAirportCode` TEXT, `dropOffLatitude` TEXT, `dropOffLongitude` TEXT, `dropOffCodeContext` TEXT, `dropOffDateTime` INTEGER NOT NULL, `pickupType` TEXT, `pickupName` TEXT, `pickupCode` INTEGER, `pickupCountryCode` TEXT, `pickupAirportCode` TEXT, `pickupLatitude` TEXT, `pickupLongitude` TEXT, `pickupDateTime` INTEGER NOT NULL, `pickUpCodeContext` TEXT, `age` INTEGER, PRIMARY KEY(`createDate`))");
        // id is the key and resId is required too. The JSON-named columns keep structured parts of
        // a booking as text. Any NOT NULL column without a default, such as hideBooking, must be
        // given on every insert, or the insert fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookings` (`id` TEXT NOT NULL, `resId` TEXT NOT NULL, `pickupLocation` TEXT, `dropOffLocation` TEXT, `pickupDateTime` INTEGER NOT NULL, `dropOffDateTime` INTEGER NOT NULL, `pickUpCountryCode` TEXT, `dropOffCountryCode` TEXT, `pickupLocationType` TEXT, `dropOffLocationType` TEXT, `carModel` TEXT, `carImage` TEXT, `passengers` INTEGER, `bags` INTEGER, `doors` INTEGER, `transmissionType` TEXT, `carCategory` INTEGER, `carGuaranteed` INTEGER NOT NULL, `isNewCarGuaranteed` INTEGER NOT NULL, `carFuelType` TEXT, `carCategoryName` TEXT, `fuelPolicyType` TEXT, `userName` TEXT, `userSurname` TEXT, `userEmail` TEXT, `userPhone` TEXT, `userCustLoyaltyPointsEarned` TEXT, `customerCurrency` TEXT, `chargeCurrency` TEXT, `rentalPrice` REAL, `totalPaid` REAL, `outstandingAmount` REAL, `exchangeRate` REAL, `totalPrice` REAL, `garnofenCash` INTEGER NOT NULL, `garnofenCashDiscount` REAL, `insuranceId` INTEGER, `insuranceCompany` TEXT, `insuranceCode` TEXT, `isZeroExcessInsurance` INTEGER NOT NULL, `zeroExcessBundlePrice` REAL, `insuranceUpsell` INTEGER NOT NULL, `insuranceLogo` TEXT, `insurancePolicyUrl` TEXT, `insuranceFreeAdditionalDriver` INTEGER NOT NULL, `taxInfoText` TEXT, `vendorName` TEXT, `vendorLogo` TEXT, `isPayLater` INTEGER NOT NULL, `payLaterDate` TEXT, `payLaterPrice` REAL, `portalUrl` TEXT, `status` TEXT, `hideBooking` INTEGER NOT NULL, `availabilityItemJSON` TEXT, `vehicleInfoJSON` TEXT, `insuranceJSON` TEXT, `extrasJSON` TEXT, PRIMARY KEY(`id`))");
        // Declaring tagDbId as INTEGER PRIMARY KEY makes it SQLite's rowid. Every other column may
        // be NULL, matching the null handling in TagDao_Impl.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tagDbId` INTEGER NOT NULL, `detail` TEXT, `qid` TEXT, `sid` TEXT, `id` TEXT, `tag` TEXT, `container` TEXT, `step` TEXT, `timestamp` TEXT, `cid` TEXT, PRIMARY KEY(`tagDbId`))");
        // Rows refer to a booking only through the bookingId text; the schema declares no foreign
        // key, so it does not remove charges when a booking row is deleted. isIncludedInRate and
        // isPrePayExtra become 0 when an insert leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `charges` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `description` TEXT NOT NULL, `formattedPrice` TEXT, `quantity` INTEGER NOT NULL, `isIncludedInRate` INTEGER DEFAULT 0 NOT NULL, `price` REAL NOT NULL, `currency` TEXT NOT NULL, `code` TEXT NOT NULL, `isPrePayExtra` INTEGER DEFAULT 0 NOT NULL, `heading` TEXT, PRIMARY KEY(`id`))");
        // Linked to a booking by bookingId in the same way as charges. amount is TEXT rather than
        // REAL, and both included flags default to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fees` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `amount` TEXT NOT NULL, `description` TEXT NOT NULL, `purpose` TEXT NOT NULL, `currency` TEXT NOT NULL, `includedInRate` INTEGER DEFAULT 0 NOT NULL, `includedInTotal` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))");
        // Every offers column is NOT NULL, including the discount amount and percentage, which are
        // stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `type` TEXT NOT NULL , `discountAmount` TEXT NOT NULL, `discountPercentage` TEXT NOT NULL , `description` TEXT NOT NULL, `marketingType` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))");
      }

      // Used when Room rebuilds the file from scratch instead of migrating it. The drop order does
      // not matter because no table references another.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
        db.execSQL("DROP TABLE IF EXISTS `bookings`");
        db.execSQL("DROP TABLE IF EXISTS `Tag`");
        db.execSQL("DROP TABLE IF EXISTS `charges`");
        db.execSQL("DROP TABLE IF EXISTS `fees`");
        db.execSQL("DROP TABLE IF EXISTS `offers`");
      }

      // Nothing is seeded here, since createAllTables has already run by the time a new file
      // reaches this point.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      // Keeps the open connection for the base class and sets up change tracking on it, so
      // observers of the tables named in createInvalidationTracker are told about writes.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      // Reads each table's live shape with TableInfo.read and compares it with the shape expected
      // here, one table at a time, returning a failure at the first difference; Room then refuses
      // to open the file. Columns are compared by name, type affinity, nullability and primary-key
      // position. For example, a live INT column still matches an expected INTEGER one, while TEXT
      // would not.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 20 matches the twenty columns below. The Column arguments are name, declared
        // type, not-null, position in the primary key (1 for createDate, 0 for the rest), default
        // value and origin.
        final HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<String, TableInfo.Column>(20);
        _columnsRecentSearches.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffType", new TableInfo.Column("dropOffType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffName", new TableInfo.Column("dropOffName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffCode", new TableInfo.Column("dropOffCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffCountryCode", new TableInfo.Column("dropOffCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffAirportCode", new TableInfo.Column("dropOffAirportCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffLatitude", new TableInfo.Column("dropOffLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffLongitude", new TableInfo.Column("dropOffLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dropOffCodeContext", new TableInfo.Column("dropOffCodeContext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from the key, dropOffDateTime and pickupDateTime are the only non-null columns in
        // recent_searches.
        _columnsRecentSearches.put("dropOffDateTime", new TableInfo.Column("dropOffDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupType", new TableInfo.Column("pickupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupName", new TableInfo.Column("pickupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupCode", new TableInfo.Column("pickupCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupCountryCode", new TableInfo.Column("pickupCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupAirportCode", new TableInfo.Column("pickupAirportCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupLatitude", new TableInfo.Column("pickupLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupLongitude", new TableInfo.Column("pickupLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickupDateTime", new TableInfo.Column("pickupDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("pickUpCodeContext", new TableInfo.Column("pickUpCodeContext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the live table must also have no foreign keys and no indices, or
        // the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearches = new TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches);
        final TableInfo _existingRecentSearches = TableInfo.read(db, "recent_searches");
        // Example: if a migration left age as a TEXT column, the shapes differ here. The message
        // then begins "recent_searches(recent_searches)." and shows the expected and found
        // descriptions on separate lines.
        if (!_infoRecentSearches.equals(_existingRecentSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_searches(" + "recent_searches" + ").\n"
                  + " Expected:\n" + _infoRecentSearches + "\n"
                  + " Found:\n" + _existingRecentSearches);
        }
        // 58 entries, one for each bookings column. id is at key position 1; the non-null ones are
        // resId, the two date-times and INTEGER columns such as carGuaranteed and hideBooking.
        final HashMap<String, TableInfo.Column> _columnsBookings = new HashMap<String, TableInfo.Column>(58);
        _columnsBookings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("resId", new TableInfo.Column("resId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("pickupLocation", new TableInfo.Column("pickupLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("dropOffLocation", new TableInfo.Column("dropOffLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("pickupDateTime", new TableInfo.Column("pickupDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("dropOffDateTime", new TableInfo.Column("dropOffDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("pickUpCountryCode", new TableInfo.Column("pickUpCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("dropOffCountryCode", new TableInfo.Column("dropOffCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("pickupLocationType", new TableInfo.Column("pickupLocationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("dropOffLocationType", new TableInfo.Column("dropOffLocationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carModel", new TableInfo.Column("carModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carImage", new TableInfo.Column("carImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("passengers", new TableInfo.Column("passengers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("bags", new TableInfo.Column("bags", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("doors", new TableInfo.Column("doors", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("transmissionType", new TableInfo.Column("transmissionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carCategory", new TableInfo.Column("carCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carGuaranteed", new TableInfo.Column("carGuaranteed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isNewCarGuaranteed", new TableInfo.Column("isNewCarGuaranteed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carFuelType", new TableInfo.Column("carFuelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("carCategoryName", new TableInfo.Column("carCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("fuelPolicyType", new TableInfo.Column("fuelPolicyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userSurname", new TableInfo.Column("userSurname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("userCustLoyaltyPointsEarned", new TableInfo.Column("userCustLoyaltyPointsEarned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("customerCurrency", new TableInfo.Column("customerCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("chargeCurrency", new TableInfo.Column("chargeCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("rentalPrice", new TableInfo.Column("rentalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("totalPaid", new TableInfo.Column("totalPaid", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("outstandingAmount", new TableInfo.Column("outstandingAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("exchangeRate", new TableInfo.Column("exchangeRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("garnofenCash", new TableInfo.Column("garnofenCash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("garnofenCashDiscount", new TableInfo.Column("garnofenCashDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceId", new TableInfo.Column("insuranceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceCompany", new TableInfo.Column("insuranceCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceCode", new TableInfo.Column("insuranceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isZeroExcessInsurance", new TableInfo.Column("isZeroExcessInsurance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("zeroExcessBundlePrice", new TableInfo.Column("zeroExcessBundlePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceUpsell", new TableInfo.Column("insuranceUpsell", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceLogo", new TableInfo.Column("insuranceLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insurancePolicyUrl", new TableInfo.Column("insurancePolicyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceFreeAdditionalDriver", new TableInfo.Column("insuranceFreeAdditionalDriver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("taxInfoText", new TableInfo.Column("taxInfoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("vendorLogo", new TableInfo.Column("vendorLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isPayLater", new TableInfo.Column("isPayLater", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("payLaterDate", new TableInfo.Column("payLaterDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("payLaterPrice", new TableInfo.Column("payLaterPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("portalUrl", new TableInfo.Column("portalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("hideBooking", new TableInfo.Column("hideBooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("availabilityItemJSON", new TableInfo.Column("availabilityItemJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("vehicleInfoJSON", new TableInfo.Column("vehicleInfoJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("insuranceJSON", new TableInfo.Column("insuranceJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("extrasJSON", new TableInfo.Column("extrasJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookings = new TableInfo("bookings", _columnsBookings, _foreignKeysBookings, _indicesBookings);
        final TableInfo _existingBookings = TableInfo.read(db, "bookings");
        // A column that a migration added to bookings but that is not listed above makes this
        // check fail, and so does a listed column that is missing.
        if (!_infoBookings.equals(_existingBookings)) {
          return new RoomOpenHelper.ValidationResult(false, "bookings(" + "bookings" + ").\n"
                  + " Expected:\n" + _infoBookings + "\n"
                  + " Found:\n" + _existingBookings);
        }
        // Only tagDbId is non-null; the nine text columns are nullable, which is what the binding
        // in TagDao_Impl expects.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(10);
        _columnsTag.put("tagDbId", new TableInfo.Column("tagDbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("qid", new TableInfo.Column("qid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("sid", new TableInfo.Column("sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("container", new TableInfo.Column("container", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("step", new TableInfo.Column("step", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        // Looks up the table by the exact name Tag, the same name used by createAllTables and the
        // DAO queries.
        final TableInfo _existingTag = TableInfo.read(db, "Tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "Tag(" + "Tag" + ").\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // In charges, only formattedPrice and heading may be NULL; bookingId, description, price,
        // currency, code and both flags are required.
        final HashMap<String, TableInfo.Column> _columnsCharges = new HashMap<String, TableInfo.Column>(11);
        _columnsCharges.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("bookingId", new TableInfo.Column("bookingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("formattedPrice", new TableInfo.Column("formattedPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("isIncludedInRate", new TableInfo.Column("isIncludedInRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("isPrePayExtra", new TableInfo.Column("isPrePayExtra", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharges.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharges = new TableInfo("charges", _columnsCharges, _foreignKeysCharges, _indicesCharges);
        final TableInfo _existingCharges = TableInfo.read(db, "charges");
        if (!_infoCharges.equals(_existingCharges)) {
          return new RoomOpenHelper.ValidationResult(false, "charges(" + "charges" + ").\n"
                  + " Expected:\n" + _infoCharges + "\n"
                  + " Found:\n" + _existingCharges);
        }
        // Every fees column is required. The two included flags are INTEGER, while amount is TEXT.
        final HashMap<String, TableInfo.Column> _columnsFees = new HashMap<String, TableInfo.Column>(8);
        _columnsFees.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("bookingId", new TableInfo.Column("bookingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("purpose", new TableInfo.Column("purpose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("includedInRate", new TableInfo.Column("includedInRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFees.put("includedInTotal", new TableInfo.Column("includedInTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFees = new TableInfo("fees", _columnsFees, _foreignKeysFees, _indicesFees);
        final TableInfo _existingFees = TableInfo.read(db, "fees");
        if (!_infoFees.equals(_existingFees)) {
          return new RoomOpenHelper.ValidationResult(false, "fees(" + "fees" + ").\n"
                  + " Expected:\n" + _infoFees + "\n"
                  + " Found:\n" + _existingFees);
        }
        // offers has eight non-null columns, with id at key position 1 and no other key column.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(8);
        _columnsOffers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("bookingId", new TableInfo.Column("bookingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("discountAmount", new TableInfo.Column("discountAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("discountPercentage", new TableInfo.Column("discountPercentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("marketingType", new TableInfo.Column("marketingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(db, "offers");
        if (!_infoOffers.equals(_existingOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "offers(" + "offers" + ").\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        // Reached only when all six tables match, and Room then goes on using the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c3f0b6e1d2a4f7e9b8c6d5a4e3f2b1c", "a1b2c3d4e5f60718293a4b5c6d7e8f90");
    // Passes the app context, the file name from Room's configuration and the callback above. The
    // factory in the same configuration decides which SQLite helper actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper returned here is the one Room uses for every later connection to this file.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Lists the tables Room can watch for changes; an observer can register only for names given
   * here, and they must match the tables created above.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "recent_searches", "bookings", "Tag", "charges", "fees", "offers");
  }

  /**
   * Deletes every row of each listed table in one transaction and keeps the tables themselves.
   * false tells Room that no foreign keys need deferring, which fits the empty foreign-key sets
   * above.
   */
  @Override
  public void clearAllTables() {
    performClear(false, "recent_searches", "bookings", "Tag", "charges", "fees", "offers");
  }

  /**
   * Double-checked lazy creation: the unlocked read serves every call after the first. The second
   * null check inside the lock stops two threads that both saw null from each building a DAO.
   */
  @Override
  public RecentSearchesDao recentSearchesModel() {
    if (_recentSearchesDao != null) {
      return _recentSearchesDao;
    } else {
      synchronized(this) {
        if(_recentSearchesDao == null) {
          _recentSearchesDao = new RecentSearchesDao_Impl(this);
        }
        return _recentSearchesDao;
      }
    }
  }

  /**
   * Same pattern for the blocking DAO. It shares this connection and the recent_searches table
   * with the DAO above, so writes through either one are visible to reads through the other.
   */
  @Override
  public ExternalRecentSearchesDao recentSearchesExternalModel() {
    if (_externalRecentSearchesDao != null) {
      return _externalRecentSearchesDao;
    } else {
      synchronized(this) {
        if(_externalRecentSearchesDao == null) {
          _externalRecentSearchesDao = new ExternalRecentSearchesDao_Impl(this);
        }
        return _externalRecentSearchesDao;
      }
    }
  }

  /**
   * Same pattern. The lock is this database object, shared with the other three accessors, so the
   * first creation of one DAO briefly blocks the first creation of another.
   */
  @Override
  public BookingDao bookingModel() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  /**
   * Builds the TagDao_Impl with this database on the first call and keeps it for the life of this
   * object.
   */
  @Override
  public TagDao tagModel() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }
}
