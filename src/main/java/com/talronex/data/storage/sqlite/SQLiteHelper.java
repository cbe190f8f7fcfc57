/*
 * Keeps the app's local SQLite store for one signed-in user: the profile, mobility needs,
 * assistance entries, recent locations, a country list, a single active ride and a cached list of
 * available providers. Each table's names live in a private nested interface, and the CREATE and
 * ALTER strings at the top are built from those constants, so changing a constant's value changes
 * the schema. onCreate builds every table on a fresh install, while onUpgrade brings older files
 * forward with one cumulative step per schema version. Each data method opens a connection through
 * the helper, maps a model to ContentValues or a cursor row back to a model, and then closes the
 * connection before returning.
 */
package com.talronex.data.storage.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import com.talronex.data.entity.AssistanceModel;
import com.talronex.data.entity.CountryModel;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.entity.location.GeometryModel;
import com.talronex.data.entity.location.LocationDataModel;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.DriverEnRouteModel;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.UserModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper, so the platform chooses between onCreate and onUpgrade by comparing
 * the file's stored version with DATABASE_VERSION. That choice happens the first time a connection
 * is opened, not when the helper is constructed.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

    //database common
    private static final int DATABASE_VERSION = 8;
    /**
     * File name in the app's database directory. Changing it starts a new empty store rather than
     * migrating the rows already saved under this name.
     */
    private static final String DATABASE_NAME = "talroNex.db";

    //column change user
    private static final String ADD_NOTIFICATION_COLUMN_IN_USER_TABLE = "ALTER TABLE "
            + USER.TABLE_NAME + " ADD COLUMN " + USER.KEY_NOTIFICATION_TYPE + " TEXT;";

    /**
     * Like the other ALTER strings, this is run only by onUpgrade, because a fresh install already
     * gets the column from CREATE_TABLE_USER. The type is INTEGER because saveUserData stores an
     * int for this column.
     */
    private static final String ADD_WALLET_SOURCE_SET_IN_USER_TABLE = "ALTER TABLE "
            + USER.TABLE_NAME + " ADD COLUMN " + USER.KEY_WALLET_SOURCES_SET + " INTEGER;";

    /**
     * Added for files older than version 6. onUpgrade checks isColumnExist first, because SQLite
     * rejects ADD COLUMN for a name the table already has.
     */
    private static final String ADD_ORCA_COLUMN_IN_USER_TABLE = "ALTER TABLE "
            + USER.TABLE_NAME + " ADD COLUMN " + USER.KEY_ORCA_SERIAL + " TEXT;";

    /**
     * Added for files older than version 7. The value is later written by saveUserData and
     * updatePaymentMode.
     */
    private static final String ADD_PAYMENT_COLUMN_IN_USER_TABLE = "ALTER TABLE "
            + USER.TABLE_NAME + " ADD COLUMN " + USER.KEY_PAYMENT_MODE + " TEXT;";

    //table create query
    private static final String CREATE_TABLE_USER = "CREATE TABLE IF NOT EXISTS " + USER.TABLE_NAME
            + " (" + USER.KEY_ID + " INTEGER PRIMARY KEY," + USER.KEY_USER_ID + " TEXT, "
            + USER.KEY_USER_NAME + " TEXT, " + USER.KEY_FIRST_NAME + " TEXT, " + USER.KEY_LAST_NAME
            + " TEXT, " + USER.KEY_PHONE_NUMBER + " TEXT, "
            + USER.KEY_NOTIFICATION_TYPE + " TEXT, "
            + USER.KEY_EMAIL + " TEXT, " + USER.KEY_WALLET_BALANCE + " TEXT, "
            + USER.KEY_GENDER + " TEXT, " + USER.KEY_ORGANIZATION_ID + " TEXT, "
            + USER.KEY_DOB + " TEXT, " + USER.KEY_NOTE + " TEXT, "
            + USER.KEY_ORCA_SERIAL + " TEXT, " + USER.KEY_PAYMENT_MODE + " TEXT, "
            + USER.KEY_WALLET_SOURCES_SET + " INTEGER);";

    /**
     * _id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert. The model's own id goes into
     * MOB_ID, which has no uniqueness rule, so the same mobility can be stored more than once.
     * IS_PRIMARY holds 1 or 0.
     */
    private static final String CREATE_TABLE_MOBILITY = "CREATE TABLE IF NOT EXISTS "
            + USER_MOBILITY.TABLE_NAME + " (" + USER_MOBILITY.KEY_ID + " INTEGER PRIMARY KEY,"
            + USER_MOBILITY.KEY_CATEGORY + " TEXT, " + USER_MOBILITY.KEY_CATEGORY_TITLE + " TEXT, "
            + USER_MOBILITY.KEY_TYPE + " TEXT, " + USER_MOBILITY.KEY_IS_PRIMARY + " INTEGER, " +
            USER_MOBILITY.KEY_NOTES + " TEXT, " + USER_MOBILITY.KEY_MOB_ID + " TEXT);";

    /**
     * Same layout as the mobility table: SQLite assigns _id, the model id goes into ASSISTANCE_ID,
     * and nothing here stops duplicates.
     */
    private static final String CREATE_TABLE_ASSISTANCE = "CREATE TABLE IF NOT EXISTS "
            + USER_ASSISTANCE.TABLE_NAME + " (" + USER_ASSISTANCE.KEY_ID + " INTEGER PRIMARY KEY,"
            + USER_ASSISTANCE.KEY_CATEGORY + " TEXT, " + USER_ASSISTANCE.KEY_TYPE + " TEXT, "
            + USER_ASSISTANCE.KEY_INSTRUCTION + " TEXT, " + USER_ASSISTANCE.KEY_ASSIST_ID + " TEXT);";

    /**
     * Nothing here makes the address unique, but deleteLocation matches on the address, so every
     * row that shares one address is removed together.
     */
    private static final String CREATE_TABLE_LOCATION = "CREATE TABLE IF NOT EXISTS "
            + LOCATION.TABLE_NAME + " (" + LOCATION.KEY_ID + " INTEGER PRIMARY KEY,"
            + LOCATION.KEY_NAME + " TEXT, " + LOCATION.KEY_ADDRESS + " TEXT, "
            + LOCATION.KEY_PLACE_ID + " TEXT, " + LOCATION.KEY_LATITUDE + " REAL, "
            + LOCATION.KEY_LONGITUDE + " REAL, " + LOCATION.KEY_NOTES + " TEXT);";

    /**
     * Code, resource id and number are declared REAL even though saveCountryList writes ints. REAL
     * affinity stores 44 as 44.0, and getCountryList reads it back with getInt as 44.
     */
    private static final String CREATE_TABLE_COUNTRIES = "CREATE TABLE IF NOT EXISTS "
            + COUNTRY.TABLE_NAME + " (" + COUNTRY.KEY_ID + " INTEGER PRIMARY KEY,"
            + COUNTRY.KEY_NAME + " TEXT, " + COUNTRY.KEY_ISO + " TEXT, "
            + COUNTRY.KEY_COUNTRY_CODE + " REAL, " + COUNTRY.KEY_COUNTRY_CODE_STR + " TEXT, "
            + COUNTRY.KEY_RESOURCE_ID + " REAL, " + COUNTRY.KEY_NUM + " REAL);";

    /**
     * Unlike the other tables, the key here is the provider's own TEXT id, not an assigned _id.
     * That is what lets saveAvailableProviderDTOList replace a provider already stored under the
     * same id. This string is also run from onUpgrade for files older than version 8.
     */
    private static final String CREATE_TABLE_PROVIDER = "CREATE TABLE IF NOT EXISTS "
            + PROVIDER.TABLE_NAME + " ("
            + PROVIDER.KEY_ID + " TEXT PRIMARY KEY, "
            + PROVIDER.KEY_NAME + " TEXT, "
            + PROVIDER.KEY_DESCRIPTION + " TEXT, "
            + PROVIDER.KEY_PRICING_ID + " TEXT, "
            + PROVIDER.KEY_SERVICE_ID + " TEXT, "
            + PROVIDER.KEY_SERVICE_NAME + " TEXT, "
            + PROVIDER.KEY_COMPLETED_TRIP_COUNT + " INTEGER, "
            + PROVIDER.KEY_SERVICE_TRIP_LIMIT + " INTEGER, "
            + PROVIDER.KEY_SERVICE_LIMIT_DURATION + " TEXT, "
            + PROVIDER.KEY_PROMO_DURATION + " TEXT, "
            + PROVIDER.KEY_PROMO_TRIP_COUNT + " INTEGER, "
            + PROVIDER.KEY_PROMO_FARE + " TEXT, "
            + PROVIDER.KEY_PROMO_LIMIT + " INTEGER, "
            + PROVIDER.KEY_PRICE + " INTEGER, "
            + PROVIDER.KEY_FARE + " INTEGER, "
            + PROVIDER.KEY_ETA + " INTEGER, "
            + PROVIDER.KEY_SERVICE_EXPIRES_AT + " TEXT, "
            + PROVIDER.KEY_INTEGRATION_ID + " TEXT, "
            + PROVIDER.KEY_SERVICE_TYPE + " TEXT, "
            + PROVIDER.KEY_UNAVAILABLE + " INTEGER, "
            + PROVIDER.KEY_UNAVAILABLE_REASON + " TEXT, "
            + PROVIDER.KEY_ETA_WINDOW + " TEXT, "
            + PROVIDER.KEY_IS_GROUP_RIDE + " TEXT, "
            + PROVIDER.KEY_IS_SELECTED + " INTEGER, "
            + PROVIDER.KEY_EXTERNAL_URL + " TEXT);";

    /**
     * Holds at most one row, because saveActiveRide always writes _id 1 with replace on conflict.
     * RIDE_STATUS has INTEGER affinity even though the status is written as a String.
     */
    private static final String CREATE_TABLE_RIDE = "CREATE TABLE IF NOT EXISTS "
            + ACTIVE_RIDE.TABLE_NAME + " (" + ACTIVE_RIDE.KEY_ID + " INTEGER PRIMARY KEY, "
            + ACTIVE_RIDE.KEY_RIDE_ID + " TEXT, "
            + ACTIVE_RIDE.KEY_PICK_UP_TIME + " TEXT, " + ACTIVE_RIDE.KEY_DRIVER_LOCATION_LAT +
            " REAL, " + ACTIVE_RIDE.KEY_DRIVER_LOCATION_LONG + " REAL, " + ACTIVE_RIDE
            .KEY_RIDE_STATUS + " INTEGER, " + ACTIVE_RIDE.KEY_MONEY + " INTEGER, " +
            ACTIVE_RIDE.KEY_EST_FARE + " REAL, " + ACTIVE_RIDE.KEY_BONUS_EST_FARE + " REAL, "
            + ACTIVE_RIDE.KEY_ETA + " TEXT, " + ACTIVE_RIDE.KEY_ETT + " TEXT, "
            + ACTIVE_RIDE.KEY_INITIAL_POLYLINE + " TEXT, " + ACTIVE_RIDE.KEY_NEXT_DEST_POLYLINE
            + " TEXT, " + ACTIVE_RIDE.KEY_DRIVER_NUMBER + " TEXT, "
            + ACTIVE_RIDE.KEY_DRIVER_NAME + " TEXT, "
            + ACTIVE_RIDE.KEY_RATING_DRIVER  + " REAL, "
            + ACTIVE_RIDE.KEY_SERVICE_NAME + " TEXT, "
            + ACTIVE_RIDE.KEY_CAR_DETAILS  + " TEXT);";

    /**
     * Package-private, so only classes in this package create the helper. No cursor factory is
     * passed, so queries return the platform's default cursors. Nothing is opened until the first
     * get…Database call.
     */
    SQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when no database file exists yet. Every current column is already in the CREATE
     * strings, so none of the ALTER strings is needed here. The order of the statements does not
     * matter, because no table refers to another.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //create table
        db.execSQL(CREATE_TABLE_USER);
        db.execSQL(CREATE_TABLE_MOBILITY);
        db.execSQL(CREATE_TABLE_ASSISTANCE);
        db.execSQL(CREATE_TABLE_LOCATION);
        db.execSQL(CREATE_TABLE_PROVIDER);
        db.execSQL(CREATE_TABLE_COUNTRIES);
        db.execSQL(CREATE_TABLE_RIDE);
    }

    /**
     * Runs when the stored version is below DATABASE_VERSION. The steps are cumulative, not
     * exclusive: a file at version 2 passes through every branch, while a file at version 6 gets
     * only the payment column (if it is missing) and the provider table. newVersion is never read.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Files at version 3 or later already have this column, so only older files reach this
        // ALTER, and it runs without an existence check.
        if (oldVersion < 3) {
            db.execSQL(ADD_NOTIFICATION_COLUMN_IN_USER_TABLE);
        }

        // Guarded because ADD COLUMN fails with a duplicate-column error when the name already
        // exists. If the check itself throws, isColumnExist returns false and the ALTER is
        // attempted anyway.
        if (oldVersion < 6 && !isColumnExist(db, USER.TABLE_NAME, USER.KEY_ORCA_SERIAL))
            db.execSQL(ADD_ORCA_COLUMN_IN_USER_TABLE);
        if (oldVersion < 6 && !isColumnExist(db, USER.TABLE_NAME, USER.KEY_WALLET_SOURCES_SET))
            db.execSQL(ADD_WALLET_SOURCE_SET_IN_USER_TABLE);
        // Version 7 introduced the payment mode. The same existence guard lets a file that somehow
        // already has the column pass through without an error.
        if (oldVersion < 7 && !isColumnExist(db, USER.TABLE_NAME, USER.KEY_PAYMENT_MODE))
            db.execSQL(ADD_PAYMENT_COLUMN_IN_USER_TABLE);

        // Version 8 introduced the provider cache. Existing tables and their rows are left as they
        // are, and IF NOT EXISTS makes this a no-op when the table is already there.
        if (oldVersion < 8) {
            db.execSQL(CREATE_TABLE_PROVIDER);
        }
    }

    /**
     * Writes the whole profile as a new row with a plain insert, so calling it while a row already
     * exists adds a second row. getUserData then returns the last row the cursor yields. Call
     * deleteUserData first to replace the profile instead of adding to it.
     */
    void saveUserData(final UserModel model) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues cv = new ContentValues();
        String column1 = USER.KEY_USER_ID;
        String column2 = USER.KEY_USER_NAME;
        String column3 = USER.KEY_FIRST_NAME;
        String column4 = USER.KEY_LAST_NAME;
        // The phone number is written to the column whose stored name is SUBS_STATUS, as the USER
        // interface maps it.
        String column5 = USER.KEY_PHONE_NUMBER;
        String column6 = USER.KEY_EMAIL;
        String column7 = USER.KEY_GENDER;
        String column8 = USER.KEY_NOTIFICATION_TYPE;
        String column9 = USER.KEY_WALLET_BALANCE;
        String column10 = USER.KEY_DOB;
        String column11 = USER.KEY_NOTE;
        String column12 = USER.KEY_ORCA_SERIAL;
        String column13 = USER.KEY_PAYMENT_MODE;
        String column14 = USER.KEY_ORGANIZATION_ID;
        String column15 = USER.KEY_WALLET_SOURCES_SET;

        String value1 = model.getId();
        String value2 = model.getUserName();
        String value3 = model.getFirstName();
        String value4 = model.getLastName();
        String value5 = model.getPhoneNumber();
        String value6 = model.getEmail();
        String value7 = model.getGender();
        String value8 = model.getNotificationType();
        // The balance is stored as text: a balance of 12.5 becomes "12.5", which getUserData turns
        // back into a double with parseDouble.
        String value9 = String.valueOf(model.getWalletBalance());
        // A null date of birth stays SQL NULL. Passing it straight to String.valueOf would store
        // the four-letter text "null" instead.
        String value10 = model.getDob() != null ? String.valueOf(model.getDob()) : null;
        String value11 = model.getProfileNote();
        String value12 = model.getOrcaSerial();
        String value13 = model.getPaymentMode();
        String value14 = model.getOrganizationId();
        // The sources flag is a plain int, so it goes into the INTEGER column unchanged and
        // getUserData reads it back with getInt.
        int value15 = model.getSourcesSet();

        cv.put(column1, value1);
        cv.put(column2, value2);
        cv.put(column3, value3);
        cv.put(column4, value4);
        cv.put(column5, value5);
        cv.put(column6, value6);
        cv.put(column7, value7);
        cv.put(column8, value8);
        cv.put(column9, value9);
        cv.put(column10, value10);
        cv.put(column11, value11);
        cv.put(column12, value12);
        cv.put(column13, value13);
        cv.put(column14, value14);
        cv.put(column15, value15);

        // insert returns -1 on failure instead of throwing, so the logged ID is the only sign that
        // this write failed.
        long rowID = database.insert(USER.TABLE_NAME, null, cv);
        Log.d("LOG_TAG_USER",  "row inserted, ID = " + rowID);

        // Closing the connection here means the helper has to open a new one on the next call.
        database.close();
    }

    /**
     * Always returns a UserModel and never null. With no rows, every field keeps the model's
     * defaults. With several rows, each pass of the loop overwrites the same object, so the last
     * row read wins.
     */
    UserModel getUserData() {
        SQLiteDatabase database = getWritableDatabase();
        UserModel userModel = new UserModel();

        // A null projection selects every column, so each index below is looked up by name rather
        // than assumed by position.
        Cursor cursor = database.query(USER.TABLE_NAME, null, null, null, null, null, null);

        if (cursor.moveToFirst()) {
            // Indexes are resolved once, before the loop, because they are the same for every row
            // of this cursor.
            int indexUserId = cursor.getColumnIndex(USER.KEY_USER_ID);
            int indexUserName = cursor.getColumnIndex(USER.KEY_USER_NAME);
            int indexFirstName = cursor.getColumnIndex(USER.KEY_FIRST_NAME);
            int indexLastName = cursor.getColumnIndex(USER.KEY_LAST_NAME);
            int indexPhoneNumber = cursor.getColumnIndex(USER.KEY_PHONE_NUMBER);
            int indexEmail = cursor.getColumnIndex(USER.KEY_EMAIL);
            int indexGender = cursor.getColumnIndex(USER.KEY_GENDER);
            int indexWallet = cursor.getColumnIndex(USER.KEY_WALLET_BALANCE);
            int indexNotificationType = cursor.getColumnIndex(USER.KEY_NOTIFICATION_TYPE);
            int indexDOB = cursor.getColumnIndex(USER.KEY_DOB);
            int indexProfileNote = cursor.getColumnIndex(USER.KEY_NOTE);
            int indexOrca = cursor.getColumnIndex(USER.KEY_ORCA_SERIAL);
            int indexPaymentType = cursor.getColumnIndex(USER.KEY_PAYMENT_MODE);
            int indexOrgId = cursor.getColumnIndex(USER.KEY_ORGANIZATION_ID);
            int indexWalletSource = cursor.getColumnIndex(USER.KEY_WALLET_SOURCES_SET);

            do {
                userModel.setId(cursor.getString(indexUserId));
                userModel.setUserName(cursor.getString(indexUserName));
                userModel.setFirstName(cursor.getString(indexFirstName));
                userModel.setLastName(cursor.getString(indexLastName));
                userModel.setPhoneNumber(cursor.getString(indexPhoneNumber));
                userModel.setEmail(cursor.getString(indexEmail));
                userModel.setGender(cursor.getString(indexGender));
                userModel.setNotificationType(cursor.getString(indexNotificationType));
                // parseDouble needs the stored text to be a number. If the column is NULL,
                // getString returns null and parseDouble throws a NullPointerException.
                userModel.setWalletBalance(Double.parseDouble(cursor.getString(indexWallet)));
                userModel.setDob(cursor.getString(indexDOB));
                userModel.setProfileNote(cursor.getString(indexProfileNote));
                userModel.setOrcaSerial(cursor.getString(indexOrca));
                userModel.setPaymentMode(cursor.getString(indexPaymentType));
                userModel.setOrganizationId(cursor.getString(indexOrgId));
                userModel.setSourcesSet(cursor.getInt(indexWalletSource));

            } while (cursor.moveToNext());
            Log.d("LOG_TAG_GET_USER", String.valueOf(cursor.getCount()));

        } else
            Log.d("LOG_TAG_GET_USER", "0 rows");


        cursor.close();
        database.close();

        return userModel;
    }

    /**
     * Uses a readable connection. Like getUserData, it returns an empty DriverDetailsModel rather
     * than null when no ride is saved, so the result alone being non-null does not show that a
     * ride exists.
     */
    DriverDetailsModel getActiveRide() {
        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.query(ACTIVE_RIDE.TABLE_NAME, null, null, null, null, null,
                null);

        DriverDetailsModel detailsModel = new DriverDetailsModel();
        // One DriverEnRouteModel is built and attached to the details. The driver name, rating,
        // service and car are stored in the same row as the ride, not in a separate table.
        DriverEnRouteModel driverEnRouteModel = new DriverEnRouteModel();

        if (cursor.moveToFirst()) {
            int indexID = cursor.getColumnIndex(ACTIVE_RIDE.KEY_RIDE_ID);
            int idxPickUpTime = cursor.getColumnIndex(ACTIVE_RIDE.KEY_PICK_UP_TIME);
            int idxDriverLocationLat = cursor.getColumnIndex(ACTIVE_RIDE.KEY_DRIVER_LOCATION_LAT);
            int idxDriverLocationLong = cursor.getColumnIndex(ACTIVE_RIDE.KEY_DRIVER_LOCATION_LONG);
            int idxRideStatus = cursor.getColumnIndex(ACTIVE_RIDE.KEY_RIDE_STATUS);
            int idxMoney = cursor.getColumnIndex(ACTIVE_RIDE.KEY_MONEY);
            int idxEstFare = cursor.getColumnIndex(ACTIVE_RIDE.KEY_EST_FARE);
            int idxBonusEstFare = cursor.getColumnIndex(ACTIVE_RIDE.KEY_BONUS_EST_FARE);
            int idxETA = cursor.getColumnIndex(ACTIVE_RIDE.KEY_ETA);
            int idxETT = cursor.getColumnIndex(ACTIVE_RIDE.KEY_ETT);
            int idxDriverNumber = cursor.getColumnIndex(ACTIVE_RIDE.KEY_DRIVER_NUMBER);
            int idxInitialPoly = cursor.getColumnIndex(ACTIVE_RIDE.KEY_INITIAL_POLYLINE);
            int idxNextDestPoly = cursor.getColumnIndex(ACTIVE_RIDE.KEY_NEXT_DEST_POLYLINE);
            int idxDriverName = cursor.getColumnIndex(ACTIVE_RIDE.KEY_DRIVER_NAME);
            int idxRatingDriver = cursor.getColumnIndex(ACTIVE_RIDE.KEY_RATING_DRIVER);
            int idxServiceName = cursor.getColumnIndex(ACTIVE_RIDE.KEY_SERVICE_NAME);
            int idxCarDetails = cursor.getColumnIndex(ACTIVE_RIDE.KEY_CAR_DETAILS);

            do {
                detailsModel.setRideId(cursor.getString(indexID));
                detailsModel.setPickupTime(cursor.getString(idxPickUpTime));
                // The two REAL columns are rejoined into a LatLng in the same order saveActiveRide
                // split them: latitude first, then longitude.
                detailsModel.setDriverLocation(
                        new LatLng(cursor.getDouble(idxDriverLocationLat),
                                cursor.getDouble(idxDriverLocationLong)));
                // The status was written as a String into an INTEGER-affinity column. getString
                // returns it as text again, so a status saved as "3" comes back as "3".
                detailsModel.setRideStatus(cursor.getString(idxRideStatus));
                detailsModel.setMoney(cursor.getInt(idxMoney));
                detailsModel.setEstFare(cursor.getDouble(idxEstFare));
                detailsModel.setBonusEstFare(cursor.getDouble(idxBonusEstFare));
                detailsModel.setEta(cursor.getString(idxETA));
                detailsModel.setExpectedTimeTravel(cursor.getString(idxETT));
                detailsModel.setDriverNumber(cursor.getString(idxDriverNumber));
                detailsModel.setInitialPolyline(cursor.getString(idxInitialPoly));
                detailsModel.setNextDestPolyline(cursor.getString(idxNextDestPoly));

                driverEnRouteModel.setDriverName(cursor.getString(idxDriverName));
                // The rating was stored from a float into a REAL column and is read back with
                // getFloat.
                driverEnRouteModel.setRating(cursor.getFloat(idxRatingDriver));
                driverEnRouteModel.setServiceName(cursor.getString(idxServiceName));
                driverEnRouteModel.setCarDetails(cursor.getString(idxCarDetails));
                detailsModel.setEnRouteModel(driverEnRouteModel);

            } while (cursor.moveToNext());
            Log.d("LOG_TAG_GET_ACTIVE_RIDE", String.valueOf(cursor.getCount()));

        } else
            Log.d("LOG_TAG_GET_ACTIVE_RIDE", "0 rows");

        cursor.close();
        database.close();

        return detailsModel;
    }

    /**
     * Keeps at most one ride. Every save writes _id 1 and uses replace on conflict, so the
     * previous row is deleted and the new one is inserted in its place.
     */
    void saveActiveRide(final DriverDetailsModel model) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues cv = new ContentValues();
        String column1 = ACTIVE_RIDE.KEY_RIDE_ID;
        String column2 = ACTIVE_RIDE.KEY_PICK_UP_TIME;
        String column3 = ACTIVE_RIDE.KEY_DRIVER_LOCATION_LAT;
        String column4 = ACTIVE_RIDE.KEY_DRIVER_LOCATION_LONG;
        String column5 = ACTIVE_RIDE.KEY_RIDE_STATUS;
        String column6 = ACTIVE_RIDE.KEY_MONEY;
        String column7 = ACTIVE_RIDE.KEY_EST_FARE;
        String column8 = ACTIVE_RIDE.KEY_BONUS_EST_FARE;
        String column9 = ACTIVE_RIDE.KEY_ETA;
        String column10 = ACTIVE_RIDE.KEY_ETT;
        String column11 = ACTIVE_RIDE.KEY_DRIVER_NUMBER;
        String column12 = ACTIVE_RIDE.KEY_INITIAL_POLYLINE;
        String column13 = ACTIVE_RIDE.KEY_NEXT_DEST_POLYLINE;
        String column14 = ACTIVE_RIDE.KEY_DRIVER_NAME;
        String column15 = ACTIVE_RIDE.KEY_RATING_DRIVER;
        String column16 = ACTIVE_RIDE.KEY_SERVICE_NAME;
        String column17 = ACTIVE_RIDE.KEY_CAR_DETAILS;

        String value1 = model.getRideId();
        String value3 = model.getPickupTime();
        // The driver location and the en-route model are dereferenced directly, so both must be
        // set on the model before it is saved. Otherwise this line or the en-route lines below
        // throw.
        double value4 = model.getDriverLocation().latitude;
        double value5 = model.getDriverLocation().longitude;
        String value6 = model.getRideStatus();
        int value7 = model.getMoney();
        double value8 = model.getEstFare();
        double value9 = model.getBonusEstFare();
        String value10 = model.getEta();
        String value11 = model.getExpectedTimeTravel();
        String value12 = model.getDriverNumber();
        String value13 = model.getInitialPolyline();
        String value14 = model.getNextDestPolyline();
        String value15 = model.getEnRouteModel().getDriverName();
        float value16 = model.getEnRouteModel().getRating();
        String value17 = model.getEnRouteModel().getServiceName();
        String value18 = model.getEnRouteModel().getCarDetails();

        cv.put(column1, value1);
        cv.put(column2, value3);
        cv.put(column3, value4);
        cv.put(column4, value5);
        cv.put(column5, value6);
        cv.put(column6, value7);
        cv.put(column7, value8);
        cv.put(column8, value9);
        cv.put(column9, value10);
        cv.put(column10, value11);
        cv.put(column11, value12);
        cv.put(column12, value13);
        cv.put(column13, value14);
        cv.put(column14, value15);
        cv.put(column15, value16);
        cv.put(column16, value17);
        cv.put(column17, value18);

        // Fixing the primary key at 1 is what turns CONFLICT_REPLACE into an upsert of the single
        // active ride. Without it, each save would add a row and getActiveRide would return
        // whichever row its loop read last.
        cv.put(ACTIVE_RIDE.KEY_ID, 1);
        long rowID = database.insertWithOnConflict(ACTIVE_RIDE.TABLE_NAME, null, cv,
                SQLiteDatabase.CONFLICT_REPLACE);

        Log.d("LOG_TAG_ACTIVE_RIDE",  "row inserted, ID = " + rowID);
        database.close();
    }

    /**
     * Removes the stored ride. After this, getActiveRide returns an empty model until
     * saveActiveRide runs again.
     */
    void clearActiveRide() {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(ACTIVE_RIDE.TABLE_NAME, null, null);

        database.close();
    }

    /**
     * Changes only the notification column of rows whose USER_ID matches. update returns the
     * number of rows changed, not a row id, so a logged 0 means no stored row had that id.
     */
    void updateNotificationType(String notificationType, String userId) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(USER.KEY_NOTIFICATION_TYPE, notificationType);
        long rowId = database.update(USER.TABLE_NAME, cv, USER.KEY_USER_ID + " =? ", new String[]{userId});
        Log.d("LOG_USER_NOTIFY", "row updated, ID = " + rowId);

        database.close();
    }

    /**
     * The balance is written as text, just as saveUserData writes it, so getUserData can parse it;
     * for example, 7.0 is saved as "7.0".
     */
    void updateUserWallet(String userId, double balance) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(USER.KEY_WALLET_BALANCE, String.valueOf(balance));
        long rowId = database.update(USER.TABLE_NAME, cv, USER.KEY_USER_ID + " =? ", new String[]{userId});
        Log.d("LOG_TAG_WALLET", "row updated, ID = " + rowId);

        database.close();
    }

    /**
     * Matches rows by USER_ID, like the other update methods, and leaves every other column
     * untouched.
     */
    void updatePaymentMode(String userId, String paymentNode) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(USER.KEY_PAYMENT_MODE, paymentNode);
        long rowId = database.update(USER.TABLE_NAME, cv, USER.KEY_USER_ID + " =? ", new String[]{userId});
        Log.d("LOG_TAG_PAYMENTMODE", "row updated, ID = " + rowId);

        database.close();
    }

    /**
     * A null where clause deletes every user row, and delete then returns the number of rows it
     * removed.
     */
    void deleteUserData() {
        SQLiteDatabase db = this.getWritableDatabase();
        long deleted = db.delete(USER.TABLE_NAME, null, null);
        Log.d("DELETE_TBL_USER", "deleted rows count " + deleted);
        db.close();
    }

    /**
     * Appends one row per list entry with a plain insert, so saving the same list twice stores
     * every entry twice. Call deleteUserMobilityData first to replace the whole set. list.size()
     * is read directly, so the list must not be null.
     */
    void saveUserMobilities(final ArrayList<MobilityNeedsModel> list) {
        SQLiteDatabase database = getWritableDatabase();

        // One ContentValues is reused across iterations. Every pass puts all six keys again, so no
        // value from the previous entry carries over into the next row.
        ContentValues cv = new ContentValues();
        String column1 = USER_MOBILITY.KEY_MOB_ID;
        String column2 = USER_MOBILITY.KEY_CATEGORY;
        String column3 = USER_MOBILITY.KEY_CATEGORY_TITLE;
        String column4 = USER_MOBILITY.KEY_IS_PRIMARY;
        String column5 = USER_MOBILITY.KEY_TYPE;
        String column6 = USER_MOBILITY.KEY_NOTES;

        String value1, value2, value3, value5, value6;
        boolean value4;

        for (int i = 0; i < list.size(); i++) {
            MobilityNeedsModel model = list.get(i);
            value1 = model.getId();
            value2 = model.getCategory();
            value3 = model.getCategoryTitle();
            value4 = model.isPrimaryDevice();
            value5 = model.getMobilityName();
            value6 = model.getNotes();

            cv.put(column1, value1);
            cv.put(column2, value2);
            cv.put(column3, value3);
            // The boolean is stored as 1 or 0 because SQLite has no boolean type.
            // getMobilitiesList and getPrimaryMobilityDevice test for == 1.
            cv.put(column4, value4 ? 1 : 0);
            cv.put(column5, value5);
            cv.put(column6, value6);

            long rowID = database.insert(USER_MOBILITY.TABLE_NAME, null, cv);
            Log.d("LOG_TAG_MOBILITY",  "row inserted, ID = " + rowID);
        }
        database.close();
    }

    /**
     * Returns a new list in the order the query yields rows, with no sort applied. The list is
     * empty, not null, when the table has no rows.
     */
    ArrayList<MobilityNeedsModel> getMobilitiesList() {
        ArrayList<MobilityNeedsModel> list = new ArrayList<>();
        SQLiteDatabase database = getWritableDatabase();

        Cursor cursor = database.query(USER_MOBILITY.TABLE_NAME, null, null, null, null, null,
                null);

        if (cursor.moveToFirst()) {
            int indexId = cursor.getColumnIndex(USER_MOBILITY.KEY_MOB_ID);
            int indexCategory = cursor.getColumnIndex(USER_MOBILITY.KEY_CATEGORY);
            int indexIsPrimary = cursor.getColumnIndex(USER_MOBILITY.KEY_IS_PRIMARY);
            int indexCatTitle = cursor.getColumnIndex(USER_MOBILITY.KEY_CATEGORY_TITLE);
            int indexType = cursor.getColumnIndex(USER_MOBILITY.KEY_TYPE);
            int indexNotes = cursor.getColumnIndex(USER_MOBILITY.KEY_NOTES);
            MobilityNeedsModel model;

            do {
                model = new MobilityNeedsModel();
                model.setId(cursor.getString(indexId));
                model.setCategory(cursor.getString(indexCategory));
                model.setCategoryTitle(cursor.getString(indexCatTitle));
                model.setPrimaryDevice(cursor.getInt(indexIsPrimary) == 1);
                model.setMobilityName(cursor.getString(indexType));
                model.setNotes(cursor.getString(indexNotes));

                list.add(model);

            } while (cursor.moveToNext());
            Log.d("LOG_TAG_GET_MOBILITY", String.valueOf(cursor.getCount()));

        } else
            Log.d("LOG_TAG_GET_MOBILITY", "0 rows");

        cursor.close();
        database.close();

        return list;
    }

    /**
     * Scans rows until the first one with IS_PRIMARY equal to 1 and returns it. Returns null when
     * the table is empty or no row is flagged. If several rows are flagged, only the first one
     * read is returned.
     */
    public MobilityNeedsModel getPrimaryMobilityDevice() {
        MobilityNeedsModel model = null;
        SQLiteDatabase database = getWritableDatabase();

        Cursor cursor = database.query(USER_MOBILITY.TABLE_NAME, null, null, null, null,
                null, null);

        if (cursor.moveToFirst()) {
            int indexIsPrimary = cursor.getColumnIndex(USER_MOBILITY.KEY_IS_PRIMARY);
            int indexId = cursor.getColumnIndex(USER_MOBILITY.KEY_MOB_ID);
            int indexCategory = cursor.getColumnIndex(USER_MOBILITY.KEY_CATEGORY);
            int indexCatTitle = cursor.getColumnIndex(USER_MOBILITY.KEY_CATEGORY_TITLE);
            int indexType = cursor.getColumnIndex(USER_MOBILITY.KEY_TYPE);
            int indexNotes = cursor.getColumnIndex(USER_MOBILITY.KEY_NOTES);
            boolean isPrimary;

            do {
                isPrimary = cursor.getInt(indexIsPrimary) == 1;
                if (isPrimary) {
                    model = new MobilityNeedsModel();
                    model.setId(cursor.getString(indexId));
                    model.setCategory(cursor.getString(indexCategory));
                    model.setCategoryTitle(cursor.getString(indexCatTitle));
                    model.setPrimaryDevice(true);
                    model.setMobilityName(cursor.getString(indexType));
                    model.setNotes(cursor.getString(indexNotes));
                    // break leaves the do-while at once, so later rows are not read. The count
                    // logged below is still the cursor's total row count.
                    break;
                }

            } while (cursor.moveToNext());
            Log.d("LOG_TAG_GET_MOBILITY", String.valueOf(cursor.getCount()));

        } else
            Log.d("LOG_TAG_GET_MOBILITY", "0 rows");

        cursor.close();
        return model;
    }

    /**
     * Adds a single mobility using the same column mapping as saveUserMobilities. It does not look
     * for an existing entry, so adding the same model twice stores two rows.
     */
    void addSingleMobility(MobilityNeedsModel mobilityModel) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues cv = new ContentValues();
        String column1 = USER_MOBILITY.KEY_MOB_ID;
        String column2 = USER_MOBILITY.KEY_CATEGORY;
        String column3 = USER_MOBILITY.KEY_CATEGORY_TITLE;
        String column4 = USER_MOBILITY.KEY_IS_PRIMARY;
        String column5 = USER_MOBILITY.KEY_TYPE;
        String column6 = USER_MOBILITY.KEY_NOTES;

        String value1, value2, value3, value5, value6;
        boolean value4;

        value1 = mobilityModel.getId();
        value2 = mobilityModel.getCategory();
        value3 = mobilityModel.getCategoryTitle();
        value4 = mobilityModel.isPrimaryDevice();
        value5 = mobilityModel.getMobilityName();
        value6 = mobilityModel.getNotes();

        cv.put(column1, value1);
        cv.put(column2, value2);
        cv.put(column3, value3);
        cv.put(column4, value4 ? 1 : 0);
        cv.put(column5, value5);
        cv.put(column6, value6);

        long rowID = database.insert(USER_MOBILITY.TABLE_NAME, null, cv);
        Log.d("LOG_TAG_MOBILITY",  "row inserted, ID = " + rowID + " " + mobilityModel.getId());

        database.close();
    }

    /**
     * Matches on category and mobility name, not on the model's id. Every row that shares that
     * pair is removed; for example, two stored copies of the same entry both go.
     */
    void deleteMobilityModel(MobilityNeedsModel mobilityModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        long deleted = db.delete(USER_MOBILITY.TABLE_NAME, USER_MOBILITY.KEY_CATEGORY + " = ? and "
                        + USER_MOBILITY.KEY_TYPE + "=?", new String[] {
                        mobilityModel.getCategory(), mobilityModel.getMobilityName()
                });
        Log.d("DELETE_TBL_MOBILITY", "deleted rows count = " + deleted);
        db.close();
    }

    /**
     * A null where clause empties the whole mobility table.
     */
    void deleteUserMobilityData() {
        SQLiteDatabase db = this.getWritableDatabase();
        long deleted = db.delete(USER_MOBILITY.TABLE_NAME, null, null);
        Log.d("DELETE_TBL_MOBILITY", "deleted rows count = " + deleted);
        db.close();
    }

    /**
     * A null list returns before any connection is opened. Otherwise each entry is appended as a
     * new row, reusing one ContentValues whose four keys are all rewritten on every pass.
     */
    void saveUserAssistance(final ArrayList<AssistanceModel> list) {
        if (list == null) return;
        SQLiteDatabase database = getWritableDatabase();

        ContentValues cv = new ContentValues();
        String column1 = USER_ASSISTANCE.KEY_ASSIST_ID;
        String column2 = USER_ASSISTANCE.KEY_CATEGORY;
        String column3 = USER_ASSISTANCE.KEY_TYPE;
        String column4 = USER_ASSISTANCE.KEY_INSTRUCTION;

        String value1, value2, value3, value4;

        for (int i = 0; i < list.size(); i++) {
            AssistanceModel model = list.get(i);
            value1 = model.getId();
            value2 = model.getCategory();
            value3 = model.getType();
            value4 = model.getInstruction();

            cv.put(column1, value1);
            cv.put(column2, value2);
            cv.put(column3, value3);
            cv.put(column4, value4);

            long rowID = database.insert(USER_ASSISTANCE.TABLE_NAME, null, cv);
            Log.d("LOG_TAG_ASSISTANCE",  "row inserted, ID = " + rowID);
        }
        database.close();
    }

    /**
     * Returns a new list with one model per row. The list is empty, not null, when nothing is
     * stored.
     */
    ArrayList<AssistanceModel> getAssistanceList() {
        ArrayList<AssistanceModel> list = new ArrayList<>();
        SQLiteDatabase database = getWritableDatabase();

        Cursor cursor = database.query(USER_ASSISTANCE.TABLE_NAME, null, null, null, null, null,
                null);

        if (cursor.moveToFirst()) {
            int indexId = cursor.getColumnIndex(USER_ASSISTANCE.KEY_ASSIST_ID);
            int indexCategory = cursor.getColumnIndex(USER_ASSISTANCE.KEY_CATEGORY);
            int indexType = cursor.getColumnIndex(USER_ASSISTANCE.KEY_TYPE);
            int indexInstruction = cursor.getColumnIndex(USER_ASSISTANCE.KEY_INSTRUCTION);
            AssistanceModel model;

            do {
                model = new AssistanceModel();
                model.setId(cursor.getString(indexId));
                model.setCategory(cursor.getString(indexCategory));
                model.setType(cursor.getString(indexType));
                model.setInstruction(cursor.getString(indexInstruction));

                list.add(model);

            } while (cursor.moveToNext());
            Log.d("LOG_TAG_GET_ASSISTANCE", String.valueOf(cursor.getCount()));

        } else
            Log.d("LOG_TAG_GET_ASSISTANCE", "0 rows");

        cursor.close();
        database.close();

        return list;
    }

    /**
     * Adds a single assistance entry with the same mapping as saveUserAssistance and no duplicate
     * check.
     */
    void addSingleAssistance(AssistanceModel assistanceModel) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues cv = new ContentValues();
        String column1 = USER_ASSISTANCE.KEY_ASSIST_ID;
        String column2 = USER_ASSISTANCE.KEY_CATEGORY;
        String column3 = USER_ASSISTANCE.KEY_TYPE;
        String column4 = USER_ASSISTANCE.KEY_INSTRUCTION;

        String value1, value2, value3, value4;

        value1 = assistanceModel.getId();
        value2 = assistanceModel.getCategory();
        value3 = assistanceModel.getType();
        value4 = assistanceModel.getInstruction();

        cv.put(column1, value1);
        cv.put(column2, value2);
        cv.put(column3, value3);
        cv.put(column4, value4);

        long rowID = database.insert(USER_ASSISTANCE.TABLE_NAME, null, cv);
        Log.d("LOG_TAG_ASSISTANCE", "row inserted, ID = " + rowID);
        database.close();
    }

    /**
     * Matches on category and type together, so every row sharing that pair is removed, whatever
     * its ASSISTANCE_ID.
     */
    void deleteAssistanceModel(AssistanceModel assistanceModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        long deleted = db.delete(USER_ASSISTANCE.TABLE_NAME, USER_ASSISTANCE.KEY_CATEGORY + " = ? and "
                + USER_ASSISTANCE.KEY_TYPE + "=?", new String[] {
                        assistanceModel.getCategory(), assistanceModel.getType()
                });
        Log.d("DELETE_TBL_ASSISTANCE", "deleted rows count = " + deleted);
        db.close();
    }

    /**
     * A null where clause removes every assistance row.
     */
    void deleteAssistanceData() {
        SQLiteDatabase db = this.getWritableDatabase();
        long deleted = db.delete(USER_ASSISTANCE.TABLE_NAME, null, null);
        Log.d("DELETE_TBL_ASSISTANCE", "deleted rows count = " + deleted);
        db.close();
    }

    /**
     * Appends the location as a new row every time, so the same place saved twice appears twice in
     * getRecentLocations.
     */
    void saveLocation(final LocationDataModel locationDataModel) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues cv = new ContentValues();
        String column1 = LOCATION.KEY_NAME;
        String column2 = LOCATION.KEY_ADDRESS;
        String column3 = LOCATION.KEY_PLACE_ID;
        String column4 = LOCATION.KEY_LATITUDE;
        String column5 = LOCATION.KEY_LONGITUDE;
        String column6 = LOCATION.KEY_NOTES;

        String value1 = locationDataModel.getName();
        String value2 = locationDataModel.getFullAddress();
        String value3 = locationDataModel.getPlaceId();;
        // Element 0 of the coordinates goes to the latitude column and element 1 to longitude.
        // getRecentLocations rebuilds the array in the same order, so a pair {10.5, 20.25} comes
        // back unchanged. Without a geometry, both columns are stored as 0.
        double value4 = (locationDataModel.getGeometryModel() != null)
                ? locationDataModel.getGeometryModel().getCoordinates()[0] : 0;
        double value5 = (locationDataModel.getGeometryModel() != null)
                ? locationDataModel.getGeometryModel().getCoordinates()[1] : 0;
        String value6 = locationDataModel.getNotes();

        cv.put(column1, value1);
        cv.put(column2, value2);
        cv.put(column3, value3);
        cv.put(column4, value4);
        cv.put(column5, value5);
        cv.put(column6, value6);

        long rowID = database.insert(LOCATION.TABLE_NAME, null, cv);
        Log.d("LOG_LOCATION",  "row inserted, ID = " + rowID);
        database.close();
    }

    /**
     * Returns every stored location in the order the query yields them, with no sort and no limit.
     */
    ArrayList<LocationDataModel> getRecentLocations() {
        SQLiteDatabase database = getWritableDatabase();
        ArrayList<LocationDataModel> list = new ArrayList<>();

        Cursor cursor = database.query(LOCATION.TABLE_NAME, null, null, null, null,
                null, null);

        if (cursor.moveToFirst()) {
            int indexName = cursor.getColumnIndex(LOCATION.KEY_NAME);
            int indexAddress = cursor.getColumnIndex(LOCATION.KEY_ADDRESS);
            int indexPlaceId = cursor.getColumnIndex(LOCATION.KEY_PLACE_ID);
            int indexLatitude = cursor.getColumnIndex(LOCATION.KEY_LATITUDE);
            int indexLongitude = cursor.getColumnIndex(LOCATION.KEY_LONGITUDE);
            int indexNotes = cursor.getColumnIndex(LOCATION.KEY_NOTES);

            LocationDataModel locationModel;
            do {
                locationModel = new LocationDataModel();
                locationModel.setName(cursor.getString(indexName));
                locationModel.setFullAddress(cursor.getString(indexAddress));
                locationModel.setPlaceId(cursor.getString(indexPlaceId));
                locationModel.setNotes(cursor.getString(indexNotes));

                // A new GeometryModel is always attached, so callers get a non-null geometry even
                // for rows that were saved without one; those rows hold 0 and 0.
                GeometryModel geometryModel = new GeometryModel();
                geometryModel.setCoordinates(new double[]{cursor.getDouble(indexLatitude),
                        cursor.getDouble(indexLongitude)});
                locationModel.setGeometryModel(geometryModel);

                list.add(locationModel);
            } while (cursor.moveToNext());
            Log.i("LOG_GET_LOCATIONS", String.valueOf(cursor.getCount()));

        } else
            Log.i("LOG_GET_LOCATIONS", "0 rows");

        cursor.close();
        database.close();

        return list;
    }

    /**
     * Matches on the full address only, so every stored row with that address is removed. The log
     * records the model's name, not how many rows were deleted.
     */
    void deleteLocation(LocationDataModel locationDataModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(LOCATION.TABLE_NAME, LOCATION.KEY_ADDRESS + "=?",
                new String[]{locationDataModel.getFullAddress()});
        Log.i("DELETE_TBL_LOCATION", "deleted row = " + locationDataModel.getName());
        db.close();
    }

    /**
     * A null where clause empties the location table.
     */
    void deleteAllLocations() {
        SQLiteDatabase db = this.getWritableDatabase();
        long deleted = db.delete(LOCATION.TABLE_NAME, null, null);
        Log.d("DELETE_TBL_LOCATIONS", "deleted rows count = " + deleted);
        db.close();
    }

    /**
     * Appends every country without clearing the table first, so saving the list twice duplicates
     * it. countryDataParsed reports true as soon as any row exists.
     */
    void saveCountryList(final ArrayList<CountryModel> list) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues cv = new ContentValues();
        String column1 = COUNTRY.KEY_NAME;
        String column2 = COUNTRY.KEY_ISO;
        String column3 = COUNTRY.KEY_COUNTRY_CODE;
        String column4 = COUNTRY.KEY_COUNTRY_CODE_STR;
        String column5 = COUNTRY.KEY_RESOURCE_ID;
        String column6 = COUNTRY.KEY_NUM;

        String value1, value2, value4;
        int value3, value5, value6;

        for (int i = 0; i < list.size(); i++) {
            CountryModel model = list.get(i);
            value1 = model.getName();
            value2 = model.getCountryISO();
            // Code, resource id and number are ints written into REAL columns, which store them as
            // floating values such as 91.0.
            value3 = model.getCountryCode();
            value4 = model.getCountryCodeStr();
            value5 = model.getResId();
            value6 = model.getNum();

            cv.put(column1, value1);
            cv.put(column2, value2);
            cv.put(column3, value3);
            cv.put(column4, value4);
            cv.put(column5, value5);
            cv.put(column6, value6);

            long rowID = database.insert(COUNTRY.TABLE_NAME, null, cv);
            Log.d("LOG_TAG_COUNTRY",  "row inserted, ID = " + rowID);
        }
        database.close();
    }

    ArrayList<CountryModel> getCountryList() {
        SQLiteDatabase database = getWritableDatabase();
        ArrayList<CountryModel> list = new ArrayList<>();

        Cursor cursor = database.query(COUNTRY.TABLE_NAME, null, null, null, null,
                null, null);

        if (cursor.moveToFirst()) {
            int indexName = cursor.getColumnIndex(COUNTRY.KEY_NAME);
            int indexCode = cursor.getColumnIndex(COUNTRY.KEY_COUNTRY_CODE);
            int indexCodeStr = cursor.getColumnIndex(COUNTRY.KEY_COUNTRY_CODE_STR);
            int indexISO = cursor.getColumnIndex(COUNTRY.KEY_ISO);
            int indexResId = cursor.getColumnIndex(COUNTRY.KEY_RESOURCE_ID);
            int indexNum = cursor.getColumnIndex(COUNTRY.KEY_NUM);

            CountryModel countryModel;
            do {
                countryModel = new CountryModel();
                countryModel.setName(cursor.getString(indexName));
                // getInt reads the REAL value back as an int, so a stored 91.0 returns 91.
                countryModel.setCountryCode(cursor.getInt(indexCode));
                countryModel.setmCountryCodeStr(cursor.getString(indexCodeStr));
                countryModel.setmCountryISO(cursor.getString(indexISO));
                countryModel.setResId(cursor.getInt(indexResId));
                countryModel.setNum(cursor.getInt(indexNum));

                list.add(countryModel);
            } while (cursor.moveToNext());
            Log.i("LOG_GET_COUNTRY", String.valueOf(cursor.getCount()));

        } else
            Log.i("LOG_GET_COUNTRY", "0 rows");

        cursor.close();
        database.close();

        return list;
    }

    /**
     * Reports only whether the table has at least one row, not whether it holds a complete list.
     * It selects all columns but moves only to the first row.
     */
    boolean countryDataParsed() {
        SQLiteDatabase database = getWritableDatabase();

        Cursor cursor = database.query(COUNTRY.TABLE_NAME, null, null, null,
                null, null, null);

        boolean hasRows = cursor.moveToFirst();
        cursor.close();
        database.close();

        return hasRows;
    }

    /**
     * Column names for the user table. Extending BaseColumns also brings in _ID, which has the
     * same "_id" value as KEY_ID.
     */
    private interface USER extends BaseColumns {
        String TABLE_NAME = "USER";
        String KEY_ID = "_id";
        String KEY_USER_ID = "USER_ID";
        String KEY_USER_NAME = "USER_NAME";
        String KEY_FIRST_NAME = "FIRST_NAME";
        String KEY_LAST_NAME = "LAST_NAME";
        /**
         * The stored column name is SUBS_STATUS even though the constant is used for the phone
         * number. Changing this value would leave existing files with a column that no query uses,
         * because onUpgrade has no step for a rename.
         */
        String KEY_PHONE_NUMBER = "SUBS_STATUS";
        String KEY_EMAIL = "EMAIL";
        String KEY_GENDER = "GENDER";
        String KEY_ORGANIZATION_ID = "ORGANIZATION_ID";
        String KEY_DOB = "DOB";
        String KEY_NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
        String KEY_WALLET_BALANCE = "WALLET_BALANCE";
        String KEY_NOTE = "NOTE";

        String KEY_ORCA_SERIAL = "ORCA_SERIAL";
        String KEY_PAYMENT_MODE = "PAYMENT_MODE";
        /**
         * The stored name differs from the constant's name. Every query goes through the constant,
         * so only its value has to match the schema.
         */
        String KEY_WALLET_SOURCES_SET = "IS_SOURCES_SET";
    }

    /**
     * IS_PRIMARY holds 1 or 0. MOB_ID holds the model's id, while _id is assigned by SQLite.
     */
    private interface USER_MOBILITY extends BaseColumns {
        String TABLE_NAME = "MOBILITY";
        String KEY_ID = "_id";
        String KEY_MOB_ID = "MOB_ID";
        String KEY_CATEGORY = "CATEGORY";
        String KEY_IS_PRIMARY = "IS_PRIMARY";
        String KEY_TYPE = "TYPE";
        String KEY_CATEGORY_TITLE = "CATEGORY_TITLE";
        String KEY_NOTES = "NOTES";
    }

    /**
     * Category and type carry an ASSISTANCE_ prefix in the stored names, unlike the matching
     * columns of the mobility table.
     */
    private interface USER_ASSISTANCE extends BaseColumns {
        String TABLE_NAME = "ASSISTANCE";
        String KEY_ID = "_id";
        String KEY_ASSIST_ID = "ASSISTANCE_ID";
        String KEY_CATEGORY = "ASSISTANCE_CATEGORY";
        String KEY_TYPE = "ASSISTANCE_TYPE";
        String KEY_INSTRUCTION = "INSTRUCTION";
    }

    /**
     * Latitude and longitude are kept in separate REAL columns and rejoined into a two-element
     * array when read.
     */
    private interface LOCATION extends BaseColumns {
        String TABLE_NAME = "LOCATION";
        String KEY_ID = "_id";
        String KEY_NAME = "LOCATION_NAME";
        String KEY_ADDRESS = "LOCATION_ADDRESS";
        String KEY_PLACE_ID = "LOCATION_PLACE_ID";
        String KEY_LATITUDE = "LOCATION_LATITUDE";
        String KEY_LONGITUDE = "LOCATION_LONGITUDE";
        String KEY_NOTES = "LOCATION_NOTES";
    }

    /**
     * Column names for the country list. The numeric fields are declared REAL in
     * CREATE_TABLE_COUNTRIES.
     */
    private interface COUNTRY extends BaseColumns {
        String TABLE_NAME = "COUNTRY";
        String KEY_ID = "_id";
        String KEY_NAME = "COUNTRY_NAME";
        String KEY_ISO = "COUNTRY_ISO";
        String KEY_COUNTRY_CODE = "COUNTRY_CODE";
        String KEY_COUNTRY_CODE_STR = "COUNTRY_CODE_STR";
        String KEY_RESOURCE_ID = "COUNTRY_RESOURCE_ID";
        String KEY_NUM = "COUNTRY_NUM";
    }

    /**
     * Ride details and the en-route driver fields share this one table. _id is always 1 for the
     * single row saveActiveRide keeps.
     */
    private interface ACTIVE_RIDE extends BaseColumns {
        String TABLE_NAME = "ACTIVE_RIDE";
        String KEY_ID = "_id";
        String KEY_RIDE_ID = "RIDE_ID";
        String KEY_PICK_UP_TIME = "PICK_UP_TIME";
        String KEY_DRIVER_LOCATION_LAT = "DRIVER_LOCATION_LATITUDE";
        String KEY_DRIVER_LOCATION_LONG = "DRIVER_LOCATION_LONGITUDE";
        String KEY_RIDE_STATUS = "RIDE_STATUS";
        String KEY_MONEY = "MONEY";
        String KEY_EST_FARE = "ESTIMATE_FARE";
        String KEY_BONUS_EST_FARE = "BONUS_ESTIMATE_FARE";
        String KEY_ETA = "ETA";
        String KEY_ETT = "ETT";
        String KEY_INITIAL_POLYLINE = "INITIAL_POLYLINE";
        String KEY_NEXT_DEST_POLYLINE = "NEXT_DEST_POLYLINE";
        String KEY_DRIVER_NUMBER = "DRIVER_NUMBER";
        String KEY_DRIVER_NAME = "DRIVER_NAME";
        String KEY_RATING_DRIVER = "RATING_DRIVER";
        String KEY_SERVICE_NAME = "SERVICE_NAME";
        String KEY_CAR_DETAILS = "CAR_DETAILS";
    }

    /**
     * KEY_ID here is "ID", not "_id". It names the TEXT primary key that holds the provider's own
     * id.
     */
    private interface PROVIDER extends BaseColumns {
        String TABLE_NAME = "AVAILABLE_PROVIDER";
        String KEY_ID = "ID";
        String KEY_NAME = "NAME";
        String KEY_DESCRIPTION = "DESCRIPTION";
        String KEY_PRICING_ID = "PRICING_ID";
        String KEY_SERVICE_ID = "SERVICE_ID";
        String KEY_SERVICE_NAME = "SERVICE_NAME";
        String KEY_COMPLETED_TRIP_COUNT = "COMPLETED_TRIP_COUNT";
        String KEY_SERVICE_TRIP_LIMIT = "SERVICE_TRIP_LIMIT";
        String KEY_SERVICE_LIMIT_DURATION = "SERVICE_LIMIT_DURATION";
        String KEY_PROMO_DURATION = "PROMO_DURATION";
        String KEY_PROMO_TRIP_COUNT = "PROMO_TRIP_COUNT";
        String KEY_PROMO_FARE = "PROMO_FARE";
        String KEY_PROMO_LIMIT = "PROMO_LIMIT";
        String KEY_PRICE = "PRICE";
        String KEY_FARE = "FARE";
        String KEY_ETA = "ETA";
        String KEY_SERVICE_EXPIRES_AT = "SERVICE_EXPIRES_AT";
        String KEY_INTEGRATION_ID = "INTEGRATION_ID";
        String KEY_SERVICE_TYPE = "SERVICE_TYPE";
        String KEY_UNAVAILABLE = "UNAVAILABLE";
        String KEY_UNAVAILABLE_REASON = "UNAVAILABLE_REASON";
        String KEY_ETA_WINDOW = "ETA_WINDOW";
        String KEY_IS_GROUP_RIDE = "IS_GROUP_RIDE";
        String KEY_IS_SELECTED = "IS_SELECTED";
        String KEY_EXTERNAL_URL = "EXTERNAL_URL";
    }

    private boolean isColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        boolean isColumnExists = false;
        try {
            // The table name is concatenated into the statement rather than bound. Callers pass
            // only the constant table names from the interfaces above.
            Cursor tableInfo = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            if (tableInfo.moveToFirst()) {
                do {
                    // The loop keeps going after a match. The result can only turn true and never
                    // turns back to false.
                    if (tableInfo.getString(1).equals(columnName)) {
                        isColumnExists = true;
                    }
                } while (tableInfo.moveToNext());
            }
            tableInfo.close();
        } catch (Exception e) {
            Log.e(getClass().getName(), "isColumnExist: " + e.getMessage(), e);
        }
        return isColumnExists;
    }

    /**
     * Upserts each provider by its id. With CONFLICT_REPLACE, a provider already stored under the
     * same id is deleted and rewritten, while providers with other ids stay in place. Call
     * clearAvailableProviderDTOList first to drop providers that are no longer offered.
     */
    void saveAvailableProviderDTOList(List<AvailableProviderDTO> dtoList) {
        SQLiteDatabase database = getWritableDatabase();
        // Reused for every DTO. All 25 keys are put again on each pass, so no value leaks from one
        // provider into the next.
        ContentValues cv = new ContentValues();

        for (AvailableProviderDTO dto : dtoList) {
            cv.put(PROVIDER.KEY_ID, dto.getId());
            cv.put(PROVIDER.KEY_NAME, dto.getName());
            cv.put(PROVIDER.KEY_DESCRIPTION, dto.getDescription());
            cv.put(PROVIDER.KEY_PRICING_ID, dto.getPricingId());
            cv.put(PROVIDER.KEY_SERVICE_ID, dto.getServiceId());
            cv.put(PROVIDER.KEY_SERVICE_NAME, dto.getServiceName());
            cv.put(PROVIDER.KEY_COMPLETED_TRIP_COUNT, dto.getCompletedTripCount());
            cv.put(PROVIDER.KEY_SERVICE_TRIP_LIMIT, dto.getServiceTripLimit());
            cv.put(PROVIDER.KEY_SERVICE_LIMIT_DURATION, dto.getServiceLimitDuration());
            cv.put(PROVIDER.KEY_PROMO_DURATION, dto.getPromoDuration());
            cv.put(PROVIDER.KEY_PROMO_TRIP_COUNT, dto.getPromoTripCount());
            cv.put(PROVIDER.KEY_PROMO_FARE, dto.getPromoFare());
            cv.put(PROVIDER.KEY_PROMO_LIMIT, dto.getPromoLimit());
            cv.put(PROVIDER.KEY_PRICE, dto.getPrice());
            cv.put(PROVIDER.KEY_FARE, dto.getFare());
            cv.put(PROVIDER.KEY_ETA, dto.getEta());
            cv.put(PROVIDER.KEY_SERVICE_EXPIRES_AT, dto.getServiceExpiresAt());
            cv.put(PROVIDER.KEY_INTEGRATION_ID, dto.getIntegrationId());
            cv.put(PROVIDER.KEY_SERVICE_TYPE, dto.getServiceType());
            // Both booleans are stored as 1 or 0. The group-ride value is stored as whatever text
            // its getter returns, because that column is TEXT.
            cv.put(PROVIDER.KEY_UNAVAILABLE, dto.isUnavailable() ? 1 : 0);
            cv.put(PROVIDER.KEY_UNAVAILABLE_REASON, dto.getUnavailableReason());
            cv.put(PROVIDER.KEY_ETA_WINDOW, dto.getEtaWindow());
            cv.put(PROVIDER.KEY_IS_GROUP_RIDE, dto.getIsGroupRide());
            cv.put(PROVIDER.KEY_IS_SELECTED, dto.isSelected() ? 1 : 0);
            cv.put(PROVIDER.KEY_EXTERNAL_URL, dto.getExternalUrl());

            database.insertWithOnConflict(
                    PROVIDER.TABLE_NAME,
                    null,
                    cv,
                    SQLiteDatabase.CONFLICT_REPLACE
            );
        }

        database.close();
    }

    /**
     * A null where clause empties the provider cache. getAvailableProviderDTOList then returns an
     * empty list.
     */
    void clearAvailableProviderDTOList() {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(PROVIDER.TABLE_NAME, null, null);
        database.close();
    }

    /**
     * Rebuilds one DTO per row through the two cursor helpers below, which look up the column
     * index on each call. A column missing from the table therefore yields null or 0 instead of an
     * exception. Rows come back in query order, and an empty table gives an empty list.
     */
    List<AvailableProviderDTO> getAvailableProviderDTOList() {
        List<AvailableProviderDTO> dtoList = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.query(PROVIDER.TABLE_NAME, null, null, null,
                null, null, null);

        if (cursor.moveToFirst()) {
            do {
                String id = getStringFromCursor(cursor, PROVIDER.KEY_ID);
                String name = getStringFromCursor(cursor, PROVIDER.KEY_NAME);
                String description = getStringFromCursor(cursor, PROVIDER.KEY_DESCRIPTION);
                String pricingId = getStringFromCursor(cursor, PROVIDER.KEY_PRICING_ID);
                String serviceId = getStringFromCursor(cursor, PROVIDER.KEY_SERVICE_ID);
                String serviceName = getStringFromCursor(cursor, PROVIDER.KEY_SERVICE_NAME);
                int completedTripCount = getIntFromCursor(cursor, PROVIDER.KEY_COMPLETED_TRIP_COUNT);
                int serviceTripLimit = getIntFromCursor(cursor, PROVIDER.KEY_SERVICE_TRIP_LIMIT);
                String serviceLimitDuration = getStringFromCursor(cursor, PROVIDER.KEY_SERVICE_LIMIT_DURATION);
                String promoDuration = getStringFromCursor(cursor, PROVIDER.KEY_PROMO_DURATION);
                int promoTripCount = getIntFromCursor(cursor, PROVIDER.KEY_PROMO_TRIP_COUNT);
                String promoFare = getStringFromCursor(cursor, PROVIDER.KEY_PROMO_FARE);
                int promoLimit = getIntFromCursor(cursor, PROVIDER.KEY_PROMO_LIMIT);
                int price = getIntFromCursor(cursor, PROVIDER.KEY_PRICE);
                int fare = getIntFromCursor(cursor, PROVIDER.KEY_FARE);
                int eta = getIntFromCursor(cursor, PROVIDER.KEY_ETA);
                String serviceExpiresAt = getStringFromCursor(cursor, PROVIDER.KEY_SERVICE_EXPIRES_AT);
                String integrationId = getStringFromCursor(cursor, PROVIDER.KEY_INTEGRATION_ID);
                String serviceType = getStringFromCursor(cursor, PROVIDER.KEY_SERVICE_TYPE);
                // The flags were stored as 1 or 0, and any non-zero value reads back as true.
                boolean unavailable = getIntFromCursor(cursor, PROVIDER.KEY_UNAVAILABLE) != 0;
                String unavailableReason = getStringFromCursor(cursor, PROVIDER.KEY_UNAVAILABLE_REASON);
                String etaWindow = getStringFromCursor(cursor, PROVIDER.KEY_ETA_WINDOW);
                String isGroupRide = getStringFromCursor(cursor, PROVIDER.KEY_IS_GROUP_RIDE);
                String externalUrl = getStringFromCursor(cursor, PROVIDER.KEY_EXTERNAL_URL);
                boolean isSelected = getIntFromCursor(cursor, PROVIDER.KEY_IS_SELECTED) != 0;

                // The argument before externalUrl is passed as null, so whatever that field held
                // before saving is not restored from this table.
                AvailableProviderDTO dto = new AvailableProviderDTO(
                        id, name, description, pricingId, serviceId, serviceName,
                        completedTripCount, serviceTripLimit, serviceLimitDuration,
                        promoDuration, promoTripCount, promoFare, promoLimit, price,
                        fare, eta, serviceExpiresAt, integrationId, serviceType,
                        unavailable, unavailableReason, etaWindow, isGroupRide, null, externalUrl);
                // Selection is restored after construction from the IS_SELECTED column, using the
                // same non-zero rule as unavailable.
                dto.setSelected(isSelected);

                dtoList.add(dto);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return dtoList;
    }

    /**
     * getColumnIndex returns -1 for an unknown name. That case returns null instead of calling
     * getString with an invalid index.
     */
    private String getStringFromCursor(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        return columnIndex != -1 ? cursor.getString(columnIndex) : null;
    }

    /**
     * Same lookup as getStringFromCursor, except that a missing column gives 0, which the boolean
     * flags above read as false.
     */
    private int getIntFromCursor(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        return columnIndex != -1 ? cursor.getInt(columnIndex) : 0;
    }
}
