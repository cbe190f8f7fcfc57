/*
 * Holds one country record: a name, an ISO value, a numeric code with its plus-prefixed text form,
 * a priority, a drawable id and a caller-supplied number. The line constructor parses a
 * comma-separated record and resolves the drawable. Setters let callers build or adjust entries by
 * hand. The Parcel constructor reads the seven fields in exactly the order writeToParcel writes
 * them, so a new field must go into both at the same position.
 */
package com.talronex.data.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class CountryModel implements Parcelable {
    private String mName;
    private String mCountryISO;
    private int mCountryCode;
    private String mCountryCodeStr;
    private int mPriority;
    private int mResId;
    private int mNum;

    public CountryModel() {
    }

    /**
     * Expects at least three comma-separated fields (name, ISO and code) plus an optional numeric
     * priority. Fewer fields throw ArrayIndexOutOfBoundsException, and a non-numeric code or
     * priority throws NumberFormatException. For example "France,fr,33" gives name France, ISO fr,
     * code 33, text "+33" and priority 0.
     */
    public CountryModel(Context context, String line, int num) {
        String[] split = line.split(",");
        this.mNum = num;
        this.mName = split[0];

        this.mCountryISO = split[1];
        this.mCountryCode = Integer.parseInt(split[2]);
        this.mCountryCodeStr = "+" + split[2];

        // Without a fourth field the priority keeps the int default of 0.
        if (split.length > 3) {
            this.mPriority = Integer.parseInt(split[3]);
        }
        // Looks up a drawable whose name equals the ISO field in the app's own package;
        // getIdentifier returns 0 when no such drawable exists.
        this.mResId = context.getApplicationContext().getResources().getIdentifier(this.mCountryISO, "drawable", context.getApplicationContext().getPackageName());
    }

    public void setmCountryCodeStr(String mCountryCodeStr) {
        this.mCountryCodeStr = mCountryCodeStr;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setmCountryISO(String mCountryISO) {
        this.mCountryISO = mCountryISO;
    }

    public String getName() {
        return mName;
    }

    public String getCountryISO() {
        return mCountryISO;
    }

    public int getCountryCode() {
        return mCountryCode;
    }

    /**
     * Keeps the text form in step with the number, and this form ends with a space: 33 gives "+33
     * ".
     */
    public void setCountryCode(int code) {
        this.mCountryCode = code;
        this.mCountryCodeStr = "+" + code + " ";
    }

    public String getCountryCodeStr() {
        return mCountryCodeStr;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setResId(int mResId) {
        this.mResId = mResId;
    }


    public void setNum(int mNum) {
        this.mNum = mNum;
    }

    public int getResId() {
        return mResId;
    }

    public int getNum() {
        return mNum;
    }

    protected CountryModel(Parcel in) {
        mName = in.readString();
        mCountryISO = in.readString();
        mCountryCode = in.readInt();
        mCountryCodeStr = in.readString();
        mPriority = in.readInt();
        mResId = in.readInt();
        mNum = in.readInt();
    }

    public static final Creator<CountryModel> CREATOR = new Creator<CountryModel>() {
        @Override
        public CountryModel createFromParcel(Parcel in) {
            return new CountryModel(in);
        }

        @Override
        public CountryModel[] newArray(int size) {
            return new CountryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mCountryISO);
        dest.writeInt(mCountryCode);
        dest.writeString(mCountryCodeStr);
        dest.writeInt(mPriority);
        dest.writeInt(mResId);
        dest.writeInt(mNum);
    }
}
