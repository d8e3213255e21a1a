/*
 * Room access for stored bookings: each save rewrites a booking's row and its three child tables
 * together, and each read rebuilds the Booking groups from a row before loading its child lists.
 * The column list in the bookings insert query, the bind positions 1 to 58 and the cursor reads in
 * __readBookings must stay in step, so a new Booking field means changing all three. bookings() is
 * a Flow that queries again whenever charges, fees, offers or bookings change, while the suspend
 * methods run their work through CoroutinesRoom.execute. Hiding only sets a flag, so hidden
 * bookings stay readable by id and through keyColumns.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.data.internal.Extra;
import garnofen.core.data.internal.Fee;
import garnofen.core.data.internal.SpecialOfferData;
import garnofen.core.data.internal.VehicleSpecs;
import garnofen.core.data.repositories.BookingKeyColumns;
import garnofen.core.db.Booking;
import garnofen.core.db.CostingsInfo;
import garnofen.core.db.InsuranceDetails;
import garnofen.core.db.LocationInfo;
import garnofen.core.db.PayLaterInfo;
import garnofen.core.db.UserDetails;
import garnofen.core.db.VendorInfo;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * bookings are stored flat (one column per field of each group); extras, fees and offers go to
 * charges, fees and offers keyed by bookingId and are loaded with each booking.
 */
public final class BookingDao_Impl implements BookingDao {
  /**
   * The database every statement here runs on; its beginTransaction and endTransaction calls
   * bracket the multi-statement work in saveBooking and in the reads.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every saveBooking call; it prepares its SQL from
   * createQuery and fills each Booking into it with bind.
   */
  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;

  /**
   * Child-row inserters for charges, fees and offers; saveBooking runs them only after the
   * matching delete statements, so after a save each table holds exactly the list it was given.
   */
  private final EntityInsertionAdapter<Extra> __insertionAdapterOfExtra;

  private final EntityInsertionAdapter<Fee> __insertionAdapterOfFee;

  private final EntityInsertionAdapter<SpecialOfferData> __insertionAdapterOfSpecialOfferData;

  /**
   * One delete per child table, each keyed by bookingId and used through __deleteChildren; a
   * SharedSQLiteStatement hands out its compiled statement and must get it back through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCharges;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFees;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOffers;

  /**
   * Marks one booking hidden instead of deleting it, so the row and its children stay in the
   * tables.
   */
  private final SharedSQLiteStatement __preparedStmtOfHideBooking;

  /**
   * Creates every insert adapter and shared statement once, so later calls reuse them instead of
   * building new ones.
   */
  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in this query fixes what each ? position means for bind: position 1 is id,
    // 13 is passengers, 35 is garnofenCash and 58 is extrasJSON.
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // REPLACE: saving a booking again (after a refresh from the backend) overwrites the row.
        return "INSERT OR REPLACE INTO `bookings` (`id`,`resId`,`pickupLocation`,`dropOffLocation`,`pickupDateTime`,`dropOffDateTime`,`pickUpCountryCode`,`dropOffCountryCode`,`pickupLocationType`,`dropOffLocationType`,`carModel`,`carImage`,`passengers`,`bags`,`doors`,`transmissionType`,`carCategory`,`carGuaranteed`,`isNewCarGuaranteed`,`carFuelType`,`carCategoryName`,`fuelPolicyType`,`userName`,`userSurname`,`userEmail`,`userPhone`,`userCustLoyaltyPointsEarned`,`customerCurrency`,`chargeCurrency`,`rentalPrice`,`totalPaid`,`outstandingAmount`,`exchangeRate`,`totalPrice`,`garnofenCash`,`garnofenCashDiscount`,`insuranceId`,`insuranceCompany`,`insuranceCode`,`isZeroExcessInsurance`,`zeroExcessBundlePrice`,`insuranceUpsell`,`insuranceLogo`,`insurancePolicyUrl`,`insuranceFreeAdditionalDriver`,`taxInfoText`,`vendorName`,`vendorLogo`,`isPayLater`,`payLaterDate`,`payLaterPrice`,`portalUrl`,`status`,`hideBooking`,`availabilityItemJSON`,`vehicleInfoJSON`,`insuranceJSON`,`extrasJSON`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Flattens the Booking's nested groups (location, vehicle, user, costs, insurance, vendor,
      // pay later) in column order; every nullable value is bound as SQL NULL when null, and
      // booleans are stored as 1 or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        // id and resId are bound with no null branch, unlike most columns below, so a Booking must
        // carry both.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getResId());
        if (value.getLocationInfo().getPickupLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationInfo().getPickupLocation());
        }
        if (value.getLocationInfo().getDropOffLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationInfo().getDropOffLocation());
        }
        // The two date-times are primitive longs and never NULL; bookings() sorts on
        // pickupDateTime, so whatever unit is stored here decides the list order.
        stmt.bindLong(5, value.getLocationInfo().getPickupDateTime());
        stmt.bindLong(6, value.getLocationInfo().getDropOffDateTime());
        if (value.getLocationInfo().getPickUpCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationInfo().getPickUpCountryCode());
        }
        if (value.getLocationInfo().getDropOffCountryCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationInfo().getDropOffCountryCode());
        }
        if (value.getLocationInfo().getPickupLocationType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocationInfo().getPickupLocationType());
        }
        if (value.getLocationInfo().getDropOffLocationType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocationInfo().getDropOffLocationType());
        }
        if (value.getVehicleSpecs().getCarModel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVehicleSpecs().getCarModel());
        }
        if (value.getVehicleSpecs().getCarImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVehicleSpecs().getCarImage());
        }
        // The seat count goes to the passengers column although the names differ; __readBookings
        // reads passengers back into the same VehicleSpecs slot.
        if (value.getVehicleSpecs().getCarSeats() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVehicleSpecs().getCarSeats());
        }
        if (value.getVehicleSpecs().getBags() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVehicleSpecs().getBags());
        }
        if (value.getVehicleSpecs().getDoors() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getVehicleSpecs().getDoors());
        }
        if (value.getVehicleSpecs().getCarTransmission() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVehicleSpecs().getCarTransmission());
        }
        if (value.getVehicleSpecs().getCarCategory() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getVehicleSpecs().getCarCategory());
        }
        // true is stored as 1 and false as 0; __readBookings turns any non-zero value back into
        // true.
        final int _tmp18 = value.getVehicleSpecs().getCarGuaranteed() ? 1 : 0;
        stmt.bindLong(18, _tmp18);
        final int _tmp19 = value.getVehicleSpecs().isNewCarGuaranteed() ? 1 : 0;
        stmt.bindLong(19, _tmp19);
        if (value.getVehicleSpecs().getCarFuelType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVehicleSpecs().getCarFuelType());
        }
        if (value.getVehicleSpecs().getCarCategoryName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVehicleSpecs().getCarCategoryName());
        }
        if (value.getVehicleSpecs().getFuelPolicyType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVehicleSpecs().getFuelPolicyType());
        }
        if (value.getUserDetails().getUserName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserDetails().getUserName());
        }
        if (value.getUserDetails().getUserSurname() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserDetails().getUserSurname());
        }
        if (value.getUserDetails().getUserEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserDetails().getUserEmail());
        }
        if (value.getUserDetails().getUserPhone() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserDetails().getUserPhone());
        }
        if (value.getUserDetails().getUserCustLoyaltyPointsEarned() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUserDetails().getUserCustLoyaltyPointsEarned());
        }
        if (value.getCostingsInfo().getCustomerCurrency() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCostingsInfo().getCustomerCurrency());
        }
        if (value.getCostingsInfo().getChargeCurrency() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCostingsInfo().getChargeCurrency());
        }
        if (value.getCostingsInfo().getRentalPrice() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getCostingsInfo().getRentalPrice());
        }
        if (value.getCostingsInfo().getTotalPaid() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getCostingsInfo().getTotalPaid());
        }
        if (value.getCostingsInfo().getOutstandingAmount() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getCostingsInfo().getOutstandingAmount());
        }
        if (value.getCostingsInfo().getExchangeRate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getCostingsInfo().getExchangeRate());
        }
        if (value.getCostingsInfo().getTotalPrice() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getCostingsInfo().getTotalPrice());
        }
        // isGarnofenCashSpecialOffer is stored in the garnofenCash column, beside the amount in
        // garnofenCashDiscount.
        final int _tmp35 = value.getCostingsInfo().isGarnofenCashSpecialOffer() ? 1 : 0;
        stmt.bindLong(35, _tmp35);
        if (value.getCostingsInfo().getGarnofenCashDiscount() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getCostingsInfo().getGarnofenCashDiscount());
        }
        if (value.getInsuranceDetails().getInsuranceId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getInsuranceDetails().getInsuranceId());
        }
        if (value.getInsuranceDetails().getInsuranceCompany() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getInsuranceDetails().getInsuranceCompany());
        }
        if (value.getInsuranceDetails().getInsuranceCode() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getInsuranceDetails().getInsuranceCode());
        }
        final int _tmp40 = value.getInsuranceDetails().isZeroExcessInsurance() ? 1 : 0;
        stmt.bindLong(40, _tmp40);
        if (value.getInsuranceDetails().getZeroExcessBundlePrice() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindDouble(41, value.getInsuranceDetails().getZeroExcessBundlePrice());
        }
        final int _tmp42 = value.getInsuranceDetails().getInsuranceUpsell() ? 1 : 0;
        stmt.bindLong(42, _tmp42);
        if (value.getInsuranceDetails().getInsuranceLogo() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getInsuranceDetails().getInsuranceLogo());
        }
        if (value.getInsuranceDetails().getInsurancePolicyUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getInsuranceDetails().getInsurancePolicyUrl());
        }
        final int _tmp45 = value.getInsuranceDetails().getInsuranceFreeAdditionalDriver() ? 1 : 0;
        stmt.bindLong(45, _tmp45);
        if (value.getInsuranceDetails().getTaxInfoText() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getInsuranceDetails().getTaxInfoText());
        }
        if (value.getVendorInfo().getVendorName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getVendorInfo().getVendorName());
        }
        if (value.getVendorInfo().getVendorLogo() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getVendorInfo().getVendorLogo());
        }
        final int _tmp49 = value.getPayLaterInfo().isPayLater() ? 1 : 0;
        stmt.bindLong(49, _tmp49);
        if (value.getPayLaterInfo().getPayLaterDate() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getPayLaterInfo().getPayLaterDate());
        }
        if (value.getPayLaterInfo().getPayLaterPrice() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindDouble(51, value.getPayLaterInfo().getPayLaterPrice());
        }
        if (value.getPortalUrl() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getPortalUrl());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getStatus());
        }
        // hideBooking is written from the Booking itself, so saving a booking whose flag is false
        // makes an earlier hidden row visible in bookings() again.
        final int _tmp54 = value.getHideBooking() ? 1 : 0;
        stmt.bindLong(54, _tmp54);
        // The four JSON columns hold text exactly as given; nothing here parses them, on save or
        // on read.
        if (value.getAvailabilityItemJSON() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAvailabilityItemJSON());
        }
        if (value.getVehicleInfoJSON() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getVehicleInfoJSON());
        }
        if (value.getInsuranceJSON() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getInsuranceJSON());
        }
        if (value.getExtrasJSON() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getExtrasJSON());
        }
      }
    };
    // charges holds a booking's extras, linked to it by bookingId, which saveBooking sets on every
    // row before inserting it.
    this.__insertionAdapterOfExtra = new EntityInsertionAdapter<Extra>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `charges` (`id`,`bookingId`,`description`,`formattedPrice`,`quantity`,`isIncludedInRate`,`price`,`currency`,`code`,`isPrePayExtra`,`heading`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Extra value) {
        // id, bookingId, description, currency code and code have no null branch, and quantity and
        // price are primitives, so each Extra must carry all of them.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBookingId());
        stmt.bindString(3, value.getDescription());
        if (value.getFormattedPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormattedPrice());
        }
        stmt.bindLong(5, value.getQuantity());
        final int _tmp6 = value.isIncludedInRate() ? 1 : 0;
        stmt.bindLong(6, _tmp6);
        stmt.bindDouble(7, value.getPrice());
        stmt.bindString(8, value.getCurrencyCode());
        stmt.bindString(9, value.getCode());
        final int _tmp10 = value.isPrePayExtra() ? 1 : 0;
        stmt.bindLong(10, _tmp10);
        // heading is the one optional text of an extra besides formattedPrice; both are bound as
        // NULL when missing.
        if (value.getHeading() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeading());
        }
      }
    };
    // fees rows keep amount, description, purpose and currency as text plus the two inclusion
    // flags as 1 or 0.
    this.__insertionAdapterOfFee = new EntityInsertionAdapter<Fee>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fees` (`id`,`bookingId`,`amount`,`description`,`purpose`,`currency`,`includedInRate`,`includedInTotal`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fee value) {
        // Every text column of a fee is bound with no null branch, so each Fee must have amount,
        // description, purpose and currency set.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBookingId());
        stmt.bindString(3, value.getAmount());
        stmt.bindString(4, value.getDescription());
        stmt.bindString(5, value.getPurpose());
        stmt.bindString(6, value.getCurrency());
        final int _tmp7 = value.getIncludedInRate() ? 1 : 0;
        stmt.bindLong(7, _tmp7);
        final int _tmp8 = value.getIncludedInTotal() ? 1 : 0;
        stmt.bindLong(8, _tmp8);
      }
    };
    // offers stores SpecialOfferData: getDiscount goes to discountAmount, getValue to
    // discountPercentage and getText to description, and __loadSpecialOfferData hands them back to
    // the same constructor slots.
    this.__insertionAdapterOfSpecialOfferData = new EntityInsertionAdapter<SpecialOfferData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offers` (`id`,`bookingId`,`type`,`discountAmount`,`discountPercentage`,`description`,`marketingType`,`currency`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecialOfferData value) {
        // All eight columns are bound with no null branch, so every field of an offer must be set
        // before saving.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBookingId());
        stmt.bindString(3, value.getType());
        stmt.bindString(4, value.getDiscount());
        stmt.bindString(5, value.getValue());
        stmt.bindString(6, value.getText());
        stmt.bindString(7, value.getMarketingType());
        stmt.bindString(8, value.getCurrency());
      }
    };
    // Each delete removes every child row of one booking. Example: a booking stored with 3 extras
    // and saved again with 2 has all 3 old rows removed and the 2 new ones inserted, instead of
    // keeping a stale third.
    this.__preparedStmtOfDeleteCharges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from charges where bookingId = ?";
      }
    };
    this.__preparedStmtOfDeleteFees = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from fees where bookingId = ?";
      }
    };
    this.__preparedStmtOfDeleteOffers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from offers where bookingId = ?";
      }
    };
    // Sets the flag only; an id with no row changes nothing and raises no error.
    this.__preparedStmtOfHideBooking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update bookings set hideBooking = 1 where id = ?";
      }
    };
  }

  /**
   * The caller suspends while the callable runs off its thread; the explicit begin and end below
   * make the whole save a single transaction.
   */
  @Override
  public Object saveBooking(final Booking booking, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If any insert or delete throws, endTransaction runs without setTransactionSuccessful and
        // nothing of this save is kept; observers of bookings() are notified after the commit, not
        // partway through the save.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBooking.insert(booking);
          // Old children go after the booking row is written and before the new lists are
          // inserted; without this, a refreshed booking with fewer extras, fees or offers would
          // still show the old ones.
          __deleteChildren(__preparedStmtOfDeleteCharges, booking.getId());
          __deleteChildren(__preparedStmtOfDeleteFees, booking.getId());
          __deleteChildren(__preparedStmtOfDeleteOffers, booking.getId());
          // A null list is skipped, so nothing is written to that table; since the deletes already
          // ran, a null list leaves the booking with no rows there, the same as an empty list.
          final List<Extra> _extras = booking.getExtrasList();
          if (_extras != null) {
            for (int _i = 0; _i < _extras.size(); _i++) {
              final Extra _e = _extras.get(_i);
              // Each extra is copied with a row id from __childId and with bookingId forced to
              // this booking, so the row links back to it whatever bookingId the Extra held; type
              // is passed through the copy but has no column in charges.
              __insertionAdapterOfExtra.insert(_e.copy(_e.getCode(), _e.getSubHeading(), _e.getQuantity(), _e.isIncludedInRate(), _e.getPrice(), _e.getCurrencyCode(), _e.getType(), _e.isPrePayExtra(), _e.getDescription(), _e.getFormattedPrice(), _e.getHeading(), __childId(_e.getId(), booking.getId(), _i), booking.getId()));
            }
          }
          final List<Fee> _fees = booking.getFeesList();
          if (_fees != null) {
            for (int _i = 0; _i < _fees.size(); _i++) {
              final Fee _f = _fees.get(_i);
              // Fees follow the same id rule: a booking with id "B1" and two fees whose ids are
              // empty stores them as "B1-0" and "B1-1".
              __insertionAdapterOfFee.insert(_f.copy(_f.getAmount(), _f.getDescription(), _f.getPurpose(), _f.getCurrency(), _f.getIncludedInRate(), _f.getIncludedInTotal(), __childId(_f.getId(), booking.getId(), _i), booking.getId()));
            }
          }
          final List<SpecialOfferData> _offers = booking.getOffersList();
          if (_offers != null) {
            for (int _i = 0; _i < _offers.size(); _i++) {
              final SpecialOfferData _o = _offers.get(_i);
              // Offers are rebuilt with the constructor rather than copied, with arguments in the
              // same order __loadSpecialOfferData uses, so type, text, discount and value come
              // back in the fields they were saved from.
              __insertionAdapterOfSpecialOfferData.insert(new SpecialOfferData(_o.getType(), _o.getText(), _o.getDiscount(), _o.getValue(), _o.getMarketingType(), _o.getCurrency(), __childId(_o.getId(), booking.getId(), _i), booking.getId()));
            }
          }
          // Marks the work to be committed; endTransaction in finally then commits it, or rolls it
          // back when an exception skipped this line.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Booking>> bookings() {
    // hideBooking = 0 drops hidden rows; rows with the same pickupDateTime come back in no defined
    // order.
    final String _sql = "select * from bookings where hideBooking = 0 order by pickupDateTime ASC";
    // The statement has no arguments and is reused for every emission of the Flow, so it cannot be
    // released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true: the bookings and their children are read in one transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"charges", "fees", "offers", "bookings"}, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        __db.beginTransaction();
        try {
          // With no visible bookings this is an empty list, and the Flow emits that empty list
          // rather than nothing.
          final List<Booking> _result = __readBookings(_statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query only when the Callable itself is garbage-collected, because each
      // re-query of the Flow runs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object bookingById(final String id, Continuation<? super Booking> continuation) {
    // No hideBooking filter here, so a hidden booking can still be opened by its id.
    final String _sql = "select * from bookings where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // The cancellation signal lets a cancelled coroutine stop the query; the statement is used
    // once, so it is released in finally.
    return CoroutinesRoom.execute(__db, true, DBUtil.createCancellationSignal(), new Callable<Booking>() {
      @Override
      public Booking call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Booking> _result = __readBookings(_statement);
          __db.setTransactionSuccessful();
          // No matching row gives null; if more than one row matched, only the first read is
          // returned.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          __db.endTransaction();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object keyColumns(Continuation<? super List<BookingKeyColumns>> continuation) {
    // Reads only the two key columns from the bookings table and runs none of the child queries,
    // so it stays one query however many extras, fees or offers are stored.
    final String _sql = "select id, resId from bookings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: this single read opens no transaction.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<BookingKeyColumns>>() {
      @Override
      public List<BookingKeyColumns> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookingKeyColumns> _result = new ArrayList<BookingKeyColumns>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Columns are read by position, 0 for id and 1 for resId, matching the select list;
            // reordering the select would swap them.
            _result.add(new BookingKeyColumns(_cursor.getString(0), _cursor.getString(1)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object hideBooking(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound here and always handed back in finally, so
        // the next hideBooking call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfHideBooking.acquire();
        _stmt.bindString(1, id);
        __db.beginTransaction();
        try {
          // Writing to bookings makes the bookings() Flow query again and drop the hidden row;
          // zero matched rows is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfHideBooking.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Opens no transaction of its own, so its delete commits or rolls back together with the
   * saveBooking that calls it.
   */
  private void __deleteChildren(final SharedSQLiteStatement statement, final String bookingId) {
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindString(1, bookingId);
    try {
      _stmt.executeUpdateDelete();
    } finally {
      statement.release(_stmt);
    }
  }

  /** Rows of a booking's child tables need a key of their own; one not given is made from the booking id. */
  private static String __childId(final String id, final String bookingId, final int index) {
    // An empty id becomes the booking id, a dash and the list index, so booking "B1" with its
    // third item gives "B1-2"; a non-empty id is kept as given, and the index restarts at 0 for
    // each list.
    return id.isEmpty() ? bookingId + "-" + index : id;
  }

  /**
   * The caller supplies the query and holds the transaction. All booking rows are read first, then
   * three child queries run per booking, so 4 bookings cost 1 + 12 queries.
   */
  private List<Booking> __readBookings(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the column order of select *
      // does not matter, and a missing column throws here rather than being misread.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfPickupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocation");
      final int _cursorIndexOfDropOffLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocation");
      final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
      final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
      final int _cursorIndexOfPickUpCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCountryCode");
      final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
      final int _cursorIndexOfPickupLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocationType");
      final int _cursorIndexOfDropOffLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocationType");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
      final int _cursorIndexOfCarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "carImage");
      final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
      final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
      final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "doors");
      final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionType");
      final int _cursorIndexOfCarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategory");
      final int _cursorIndexOfCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "carGuaranteed");
      final int _cursorIndexOfIsNewCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewCarGuaranteed");
      final int _cursorIndexOfCarFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "carFuelType");
      final int _cursorIndexOfCarCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategoryName");
      final int _cursorIndexOfFuelPolicyType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelPolicyType");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "userSurname");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfUserCustLoyaltyPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyPointsEarned");
      final int _cursorIndexOfCustomerCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCurrency");
      final int _cursorIndexOfChargeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeCurrency");
      final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPrice");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
      final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstandingAmount");
      final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfGarnofenCash = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCash");
      final int _cursorIndexOfGarnofenCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCashDiscount");
      final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
      final int _cursorIndexOfInsuranceCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCompany");
      final int _cursorIndexOfInsuranceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCode");
      final int _cursorIndexOfIsZeroExcessInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroExcessInsurance");
      final int _cursorIndexOfZeroExcessBundlePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "zeroExcessBundlePrice");
      final int _cursorIndexOfInsuranceUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceUpsell");
      final int _cursorIndexOfInsuranceLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceLogo");
      final int _cursorIndexOfInsurancePolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "insurancePolicyUrl");
      final int _cursorIndexOfInsuranceFreeAdditionalDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceFreeAdditionalDriver");
      final int _cursorIndexOfTaxInfoText = CursorUtil.getColumnIndexOrThrow(_cursor, "taxInfoText");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfVendorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLogo");
      final int _cursorIndexOfIsPayLater = CursorUtil.getColumnIndexOrThrow(_cursor, "isPayLater");
      final int _cursorIndexOfPayLaterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payLaterDate");
      final int _cursorIndexOfPayLaterPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "payLaterPrice");
      final int _cursorIndexOfPortalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portalUrl");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHideBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "hideBooking");
      final int _cursorIndexOfAvailabilityItemJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityItemJSON");
      final int _cursorIndexOfVehicleInfoJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleInfoJSON");
      final int _cursorIndexOfInsuranceJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceJSON");
      final int _cursorIndexOfExtrasJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJSON");
      final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // id and resId are read without isNull, matching the bind side, where they never get NULL.
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpResId = _cursor.getString(_cursorIndexOfResId);
        final String _tmpPickupLocation;
        if (_cursor.isNull(_cursorIndexOfPickupLocation)) {
          _tmpPickupLocation = null;
        } else {
          _tmpPickupLocation = _cursor.getString(_cursorIndexOfPickupLocation);
        }
        final String _tmpDropOffLocation;
        if (_cursor.isNull(_cursorIndexOfDropOffLocation)) {
          _tmpDropOffLocation = null;
        } else {
          _tmpDropOffLocation = _cursor.getString(_cursorIndexOfDropOffLocation);
        }
        // Read as primitive longs, matching bindLong on save.
        final long _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
        final long _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
        final String _tmpPickUpCountryCode;
        if (_cursor.isNull(_cursorIndexOfPickUpCountryCode)) {
          _tmpPickUpCountryCode = null;
        } else {
          _tmpPickUpCountryCode = _cursor.getString(_cursorIndexOfPickUpCountryCode);
        }
        final String _tmpDropOffCountryCode;
        if (_cursor.isNull(_cursorIndexOfDropOffCountryCode)) {
          _tmpDropOffCountryCode = null;
        } else {
          _tmpDropOffCountryCode = _cursor.getString(_cursorIndexOfDropOffCountryCode);
        }
        final String _tmpPickupLocationType;
        if (_cursor.isNull(_cursorIndexOfPickupLocationType)) {
          _tmpPickupLocationType = null;
        } else {
          _tmpPickupLocationType = _cursor.getString(_cursorIndexOfPickupLocationType);
        }
        final String _tmpDropOffLocationType;
        if (_cursor.isNull(_cursorIndexOfDropOffLocationType)) {
          _tmpDropOffLocationType = null;
        } else {
          _tmpDropOffLocationType = _cursor.getString(_cursorIndexOfDropOffLocationType);
        }
        final String _tmpCarModel;
        if (_cursor.isNull(_cursorIndexOfCarModel)) {
          _tmpCarModel = null;
        } else {
          _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
        }
        final String _tmpCarImage;
        if (_cursor.isNull(_cursorIndexOfCarImage)) {
          _tmpCarImage = null;
        } else {
          _tmpCarImage = _cursor.getString(_cursorIndexOfCarImage);
        }
        final Integer _tmpPassengers;
        // Tested with isNull first so an unknown count comes back as null rather than as 0.
        if (_cursor.isNull(_cursorIndexOfPassengers)) {
          _tmpPassengers = null;
        } else {
          _tmpPassengers = _cursor.getInt(_cursorIndexOfPassengers);
        }
        final Integer _tmpBags;
        if (_cursor.isNull(_cursorIndexOfBags)) {
          _tmpBags = null;
        } else {
          _tmpBags = _cursor.getInt(_cursorIndexOfBags);
        }
        final Integer _tmpDoors;
        if (_cursor.isNull(_cursorIndexOfDoors)) {
          _tmpDoors = null;
        } else {
          _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
        }
        final String _tmpTransmissionType;
        if (_cursor.isNull(_cursorIndexOfTransmissionType)) {
          _tmpTransmissionType = null;
        } else {
          _tmpTransmissionType = _cursor.getString(_cursorIndexOfTransmissionType);
        }
        final Integer _tmpCarCategory;
        if (_cursor.isNull(_cursorIndexOfCarCategory)) {
          _tmpCarCategory = null;
        } else {
          _tmpCarCategory = _cursor.getInt(_cursorIndexOfCarCategory);
        }
        // 0 reads as false and any other value as true; these columns get no NULL on either side.
        final boolean _tmpCarGuaranteed = _cursor.getInt(_cursorIndexOfCarGuaranteed) != 0;
        final boolean _tmpIsNewCarGuaranteed = _cursor.getInt(_cursorIndexOfIsNewCarGuaranteed) != 0;
        final String _tmpCarFuelType;
        if (_cursor.isNull(_cursorIndexOfCarFuelType)) {
          _tmpCarFuelType = null;
        } else {
          _tmpCarFuelType = _cursor.getString(_cursorIndexOfCarFuelType);
        }
        final String _tmpCarCategoryName;
        if (_cursor.isNull(_cursorIndexOfCarCategoryName)) {
          _tmpCarCategoryName = null;
        } else {
          _tmpCarCategoryName = _cursor.getString(_cursorIndexOfCarCategoryName);
        }
        final String _tmpFuelPolicyType;
        if (_cursor.isNull(_cursorIndexOfFuelPolicyType)) {
          _tmpFuelPolicyType = null;
        } else {
          _tmpFuelPolicyType = _cursor.getString(_cursorIndexOfFuelPolicyType);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserSurname;
        if (_cursor.isNull(_cursorIndexOfUserSurname)) {
          _tmpUserSurname = null;
        } else {
          _tmpUserSurname = _cursor.getString(_cursorIndexOfUserSurname);
        }
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        final String _tmpUserCustLoyaltyPointsEarned;
        if (_cursor.isNull(_cursorIndexOfUserCustLoyaltyPointsEarned)) {
          _tmpUserCustLoyaltyPointsEarned = null;
        } else {
          _tmpUserCustLoyaltyPointsEarned = _cursor.getString(_cursorIndexOfUserCustLoyaltyPointsEarned);
        }
        final String _tmpCustomerCurrency;
        if (_cursor.isNull(_cursorIndexOfCustomerCurrency)) {
          _tmpCustomerCurrency = null;
        } else {
          _tmpCustomerCurrency = _cursor.getString(_cursorIndexOfCustomerCurrency);
        }
        final String _tmpChargeCurrency;
        if (_cursor.isNull(_cursorIndexOfChargeCurrency)) {
          _tmpChargeCurrency = null;
        } else {
          _tmpChargeCurrency = _cursor.getString(_cursorIndexOfChargeCurrency);
        }
        // Money values come back as nullable Double, mirroring bindDouble or bindNull on save.
        final Double _tmpRentalPrice;
        if (_cursor.isNull(_cursorIndexOfRentalPrice)) {
          _tmpRentalPrice = null;
        } else {
          _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
        }
        final Double _tmpTotalPaid;
        if (_cursor.isNull(_cursorIndexOfTotalPaid)) {
          _tmpTotalPaid = null;
        } else {
          _tmpTotalPaid = _cursor.getDouble(_cursorIndexOfTotalPaid);
        }
        final Double _tmpOutstandingAmount;
        if (_cursor.isNull(_cursorIndexOfOutstandingAmount)) {
          _tmpOutstandingAmount = null;
        } else {
          _tmpOutstandingAmount = _cursor.getDouble(_cursorIndexOfOutstandingAmount);
        }
        final Double _tmpExchangeRate;
        if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
          _tmpExchangeRate = null;
        } else {
          _tmpExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
        }
        final Double _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        }
        final boolean _tmpGarnofenCash = _cursor.getInt(_cursorIndexOfGarnofenCash) != 0;
        final Double _tmpGarnofenCashDiscount;
        if (_cursor.isNull(_cursorIndexOfGarnofenCashDiscount)) {
          _tmpGarnofenCashDiscount = null;
        } else {
          _tmpGarnofenCashDiscount = _cursor.getDouble(_cursorIndexOfGarnofenCashDiscount);
        }
        final Integer _tmpInsuranceId;
        if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
          _tmpInsuranceId = null;
        } else {
          _tmpInsuranceId = _cursor.getInt(_cursorIndexOfInsuranceId);
        }
        final String _tmpInsuranceCompany;
        if (_cursor.isNull(_cursorIndexOfInsuranceCompany)) {
          _tmpInsuranceCompany = null;
        } else {
          _tmpInsuranceCompany = _cursor.getString(_cursorIndexOfInsuranceCompany);
        }
        final String _tmpInsuranceCode;
        if (_cursor.isNull(_cursorIndexOfInsuranceCode)) {
          _tmpInsuranceCode = null;
        } else {
          _tmpInsuranceCode = _cursor.getString(_cursorIndexOfInsuranceCode);
        }
        final boolean _tmpIsZeroExcessInsurance = _cursor.getInt(_cursorIndexOfIsZeroExcessInsurance) != 0;
        final Double _tmpZeroExcessBundlePrice;
        if (_cursor.isNull(_cursorIndexOfZeroExcessBundlePrice)) {
          _tmpZeroExcessBundlePrice = null;
        } else {
          _tmpZeroExcessBundlePrice = _cursor.getDouble(_cursorIndexOfZeroExcessBundlePrice);
        }
        final boolean _tmpInsuranceUpsell = _cursor.getInt(_cursorIndexOfInsuranceUpsell) != 0;
        final String _tmpInsuranceLogo;
        if (_cursor.isNull(_cursorIndexOfInsuranceLogo)) {
          _tmpInsuranceLogo = null;
        } else {
          _tmpInsuranceLogo = _cursor.getString(_cursorIndexOfInsuranceLogo);
        }
        final String _tmpInsurancePolicyUrl;
        if (_cursor.isNull(_cursorIndexOfInsurancePolicyUrl)) {
          _tmpInsurancePolicyUrl = null;
        } else {
          _tmpInsurancePolicyUrl = _cursor.getString(_cursorIndexOfInsurancePolicyUrl);
        }
        final boolean _tmpInsuranceFreeAdditionalDriver = _cursor.getInt(_cursorIndexOfInsuranceFreeAdditionalDriver) != 0;
        final String _tmpTaxInfoText;
        if (_cursor.isNull(_cursorIndexOfTaxInfoText)) {
          _tmpTaxInfoText = null;
        } else {
          _tmpTaxInfoText = _cursor.getString(_cursorIndexOfTaxInfoText);
        }
        final String _tmpVendorName;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName = null;
        } else {
          _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        }
        final String _tmpVendorLogo;
        if (_cursor.isNull(_cursorIndexOfVendorLogo)) {
          _tmpVendorLogo = null;
        } else {
          _tmpVendorLogo = _cursor.getString(_cursorIndexOfVendorLogo);
        }
        final boolean _tmpIsPayLater = _cursor.getInt(_cursorIndexOfIsPayLater) != 0;
        final String _tmpPayLaterDate;
        if (_cursor.isNull(_cursorIndexOfPayLaterDate)) {
          _tmpPayLaterDate = null;
        } else {
          _tmpPayLaterDate = _cursor.getString(_cursorIndexOfPayLaterDate);
        }
        final Double _tmpPayLaterPrice;
        if (_cursor.isNull(_cursorIndexOfPayLaterPrice)) {
          _tmpPayLaterPrice = null;
        } else {
          _tmpPayLaterPrice = _cursor.getDouble(_cursorIndexOfPayLaterPrice);
        }
        final String _tmpPortalUrl;
        if (_cursor.isNull(_cursorIndexOfPortalUrl)) {
          _tmpPortalUrl = null;
        } else {
          _tmpPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final boolean _tmpHideBooking = _cursor.getInt(_cursorIndexOfHideBooking) != 0;
        final String _tmpAvailabilityItemJSON;
        if (_cursor.isNull(_cursorIndexOfAvailabilityItemJSON)) {
          _tmpAvailabilityItemJSON = null;
        } else {
          _tmpAvailabilityItemJSON = _cursor.getString(_cursorIndexOfAvailabilityItemJSON);
        }
        final String _tmpVehicleInfoJSON;
        if (_cursor.isNull(_cursorIndexOfVehicleInfoJSON)) {
          _tmpVehicleInfoJSON = null;
        } else {
          _tmpVehicleInfoJSON = _cursor.getString(_cursorIndexOfVehicleInfoJSON);
        }
        final String _tmpInsuranceJSON;
        if (_cursor.isNull(_cursorIndexOfInsuranceJSON)) {
          _tmpInsuranceJSON = null;
        } else {
          _tmpInsuranceJSON = _cursor.getString(_cursorIndexOfInsuranceJSON);
        }
        final String _tmpExtrasJSON;
        if (_cursor.isNull(_cursorIndexOfExtrasJSON)) {
          _tmpExtrasJSON = null;
        } else {
          _tmpExtrasJSON = _cursor.getString(_cursorIndexOfExtrasJSON);
        }
        // Each group is rebuilt with its arguments in the order bind reads its getters; where
        // neighbouring arguments share a type, such as the two location strings, a swap would
        // compile and silently put values in the wrong fields.
        final LocationInfo _tmpLocationInfo = new LocationInfo(_tmpPickupLocation, _tmpDropOffLocation, _tmpPickupDateTime, _tmpDropOffDateTime, _tmpPickUpCountryCode, _tmpDropOffCountryCode, _tmpPickupLocationType, _tmpDropOffLocationType);
        final VehicleSpecs _tmpVehicleSpecs = new VehicleSpecs(_tmpCarModel, _tmpCarImage, _tmpPassengers, _tmpBags, _tmpDoors, _tmpTransmissionType, _tmpCarCategory, _tmpCarGuaranteed, _tmpIsNewCarGuaranteed, _tmpCarFuelType, _tmpCarCategoryName, _tmpFuelPolicyType);
        final UserDetails _tmpUserDetails = new UserDetails(_tmpUserName, _tmpUserSurname, _tmpUserEmail, _tmpUserPhone, _tmpUserCustLoyaltyPointsEarned);
        final CostingsInfo _tmpCostingsInfo = new CostingsInfo(_tmpCustomerCurrency, _tmpChargeCurrency, _tmpRentalPrice, _tmpTotalPaid, _tmpOutstandingAmount, _tmpExchangeRate, _tmpTotalPrice, _tmpGarnofenCash, _tmpGarnofenCashDiscount);
        final InsuranceDetails _tmpInsuranceDetails = new InsuranceDetails(_tmpInsuranceId, _tmpInsuranceCompany, _tmpInsuranceCode, _tmpIsZeroExcessInsurance, _tmpZeroExcessBundlePrice, _tmpInsuranceUpsell, _tmpInsuranceLogo, _tmpInsurancePolicyUrl, _tmpInsuranceFreeAdditionalDriver, _tmpTaxInfoText);
        final VendorInfo _tmpVendorInfo = new VendorInfo(_tmpVendorName, _tmpVendorLogo);
        final PayLaterInfo _tmpPayLaterInfo = new PayLaterInfo(_tmpIsPayLater, _tmpPayLaterDate, _tmpPayLaterPrice);
        // The three trailing nulls are the extras, fees and offers lists, filled in after this
        // loop so the booking cursor is read through before any child query runs.
        final Booking _item = new Booking(_tmpId, _tmpResId, _tmpLocationInfo, _tmpVehicleSpecs, _tmpUserDetails, _tmpCostingsInfo, _tmpInsuranceDetails, _tmpVendorInfo, _tmpPayLaterInfo, _tmpPortalUrl, _tmpStatus, _tmpHideBooking, _tmpAvailabilityItemJSON, _tmpVehicleInfoJSON, _tmpInsuranceJSON, _tmpExtrasJSON, null, null, null);
        _result.add(_item);
      }
      // One query per child table per booking; a booking with no child rows gets an empty list,
      // not null.
      for (Booking _booking : _result) {
        _booking.setExtrasList(__loadExtra(_booking.getId()));
        _booking.setFeesList(__loadFee(_booking.getId()));
        _booking.setOffersList(__loadSpecialOfferData(_booking.getId()));
      }
      return _result;
    } finally {
      // The cursor is closed even when a column lookup throws; the statement belongs to the
      // caller, which releases it.
      _cursor.close();
    }
  }

  /**
   * There is no ORDER BY, so extras come back in whatever order SQLite returns them, which need
   * not be the order of the saved list.
   */
  private List<Extra> __loadExtra(final String bookingId) {
    final String _sql = "select * from charges where bookingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, bookingId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfIsIncludedInRate = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncludedInRate");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfIsPrePayExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrePayExtra");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final List<Extra> _result = new ArrayList<Extra>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFormattedPrice;
        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
          _tmpFormattedPrice = null;
        } else {
          _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
        }
        final int _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final boolean _tmpIsIncludedInRate = _cursor.getInt(_cursorIndexOfIsIncludedInRate) != 0;
        final double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final boolean _tmpIsPrePayExtra = _cursor.getInt(_cursorIndexOfIsPrePayExtra) != 0;
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        // type has no column in charges, so every loaded Extra carries null for it.
        _result.add(new Extra(_tmpCode, _tmpFormattedPrice, _tmpQuantity, _tmpIsIncludedInRate, _tmpPrice, _tmpCurrency, null, _tmpIsPrePayExtra, _tmpDescription, _tmpFormattedPrice, _tmpHeading, _tmpId, _tmpBookingId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same pattern as __loadExtra, for fees: the statement is acquired for each call and released in
   * finally.
   */
  private List<Fee> __loadFee(final String bookingId) {
    final String _sql = "select * from fees where bookingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, bookingId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfIncludedInRate = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInRate");
      final int _cursorIndexOfIncludedInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInTotal");
      final List<Fee> _result = new ArrayList<Fee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
        final String _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        final String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final boolean _tmpIncludedInRate = _cursor.getInt(_cursorIndexOfIncludedInRate) != 0;
        final boolean _tmpIncludedInTotal = _cursor.getInt(_cursorIndexOfIncludedInTotal) != 0;
        // Text columns are read without isNull, matching the bind side, which never writes NULL to
        // this table.
        _result.add(new Fee(_tmpAmount, _tmpDescription, _tmpPurpose, _tmpCurrency, _tmpIncludedInRate, _tmpIncludedInTotal, _tmpId, _tmpBookingId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The offers of one booking, again with no ORDER BY.
   */
  private List<SpecialOfferData> __loadSpecialOfferData(final String bookingId) {
    final String _sql = "select * from offers where bookingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, bookingId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercentage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMarketingType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingType");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final List<SpecialOfferData> _result = new ArrayList<SpecialOfferData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
        final String _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
        final String _tmpDiscountPercentage = _cursor.getString(_cursorIndexOfDiscountPercentage);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpMarketingType = _cursor.getString(_cursorIndexOfMarketingType);
        final String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        // Arguments follow the order used in saveBooking: discountAmount returns as the discount
        // and discountPercentage as the value.
        _result.add(new SpecialOfferData(_tmpType, _tmpDescription, _tmpDiscountAmount, _tmpDiscountPercentage, _tmpMarketingType, _tmpCurrency, _tmpId, _tmpBookingId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
