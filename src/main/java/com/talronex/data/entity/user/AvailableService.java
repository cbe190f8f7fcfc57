/*
 * Holds one transport service offered to a user and carries it between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an instance
 * through the Parcel constructor, which must read back the same order and types. The nullable
 * isAllDaysActive uses a three-value byte, while the two primitive flags use a two-value byte. The
 * organization and the lists go through writeValue/readValue, which tag each value with its type.
 * The product list uses the typed-list calls bound to Product.CREATOR.
 */
package com.talronex.data.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.talronex.data.entity.Organization;
import com.talronex.data.entity.PassengerType;
import com.talronex.data.entity.PaymentMethod;
import com.talronex.data.entity.Product;
import com.talronex.data.entity.ServiceHours;

import java.util.List;

public class AvailableService implements Parcelable {

    /**
     * The framework calls this to rebuild instances. createFromParcel hands the parcel to the
     * protected Parcel constructor, and newArray only allocates an array of the requested size.
     */
    public static final Creator<AvailableService> CREATOR = new Creator<AvailableService>() {
        @Override
        public AvailableService createFromParcel(Parcel in) {
            return new AvailableService(in);
        }

        @Override
        public AvailableService[] newArray(int size) {
            return new AvailableService[size];
        }
    };

    private String id;

    private String description;

    private String logo;

    private String name;

    private String phoneNumber;

    private String website;

    private Organization organization;

    /**
     * Kept as a boxed Boolean so that an unknown value (null) survives a parcel round trip, unlike
     * the two primitive flags below.
     */
    private Boolean isAllDaysActive;

    private String viewOption;

    private List<ServiceHours> serviceDaysHours;

    private List<PaymentMethod> paymentMethods;

    private List<PassengerType> passengerTypes;

    private List<Integer> serviceOptions;

    /**
     * Primitive flags default to false and cannot hold null. A parcel always stores them as 1 for
     * true and 2 for false.
     */
    private boolean isSelected = false;
    private boolean isGroupRide = false;

    private List<Product> providerProducts;

    /**
     * paymentMethods, passengerTypes and serviceOptions are not parameters, so they stay null
     * after this constructor. isSelected is unboxed into a primitive field, so passing null throws
     * NullPointerException.
     */
    public AvailableService(String id, String description, String logo, String name, String phoneNumber,
                            String website, Boolean isAllDaysActive, String viewOption, Organization organization,
                            List<ServiceHours> serviceDaysHours, Boolean isSelected, boolean isGroupRide,
                            List<Product> providerProducts) {
        this.id = id;
        this.description = description;
        this.logo = logo;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.website = website;
        this.isAllDaysActive = isAllDaysActive;
        this.viewOption = viewOption;
        this.organization = organization;
        this.serviceDaysHours = serviceDaysHours;
        this.isSelected = isSelected;
        this.isGroupRide = isGroupRide;
        this.providerProducts = providerProducts;
    }

    /**
     * Reads in the exact order writeToParcel writes: six strings, the tri-state byte, viewOption,
     * two flag bytes, the organization, service hours, payment methods, passenger types and service
     * options as values, then the product list.
     */
    protected AvailableService(Parcel in) {
        id = in.readString();
        description = in.readString();
        logo = in.readString();
        name = in.readString();
        phoneNumber = in.readString();
        website = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte allDaysActiveByte = in.readByte();
        isAllDaysActive = allDaysActiveByte == 0 ? null : allDaysActiveByte == 1;
        viewOption = in.readString();
        byte selectedByte = in.readByte();
        // Only 1 counts as true. The writer sends 2 for false, and any other byte also reads as
        // false.
        isSelected = selectedByte == 1;
        byte groupRideByte = in.readByte();
        isGroupRide = groupRideByte == 1;
        // readValue returns whatever type writeValue tagged, so each cast holds only while
        // writeToParcel writes the same field at the same position. A field that was null comes
        // back as null.
        organization = (Organization) in.readValue(Organization.class.getClassLoader());
        // The class loader lets the parcel resolve the classes of the list elements. The List cast
        // is unchecked, so a wrong element type only shows up when an element is used.
        serviceDaysHours = (List<ServiceHours>) in.readValue(ServiceHours.class.getClassLoader());
        paymentMethods = (List<PaymentMethod>) in.readValue(PaymentMethod.class.getClassLoader());
        passengerTypes = (List<PassengerType>) in.readValue(PassengerType.class.getClassLoader());
        serviceOptions = (List<Integer>) in.readValue(Integer.class.getClassLoader());
        // Pairs with writeTypedList: each element is rebuilt with Product.CREATOR, and a list that
        // was null when written reads back as null rather than empty.
        providerProducts = in.createTypedArrayList(Product.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public Boolean getAllDaysActive() {
        return isAllDaysActive;
    }

    public void setAllDaysActive(Boolean allDaysActive) {
        isAllDaysActive = allDaysActive;
    }

    public String getViewOption() {
        return viewOption;
    }

    public void setViewOption(String viewOption) {
        this.viewOption = viewOption;
    }

    public List<ServiceHours> getServiceHours() {
        return serviceDaysHours;
    }

    public void setServiceHours(List<ServiceHours> serviceDaysHours) {
        this.serviceDaysHours = serviceDaysHours;
    }

    /**
     * selected is unboxed, so null throws NullPointerException. getSelected boxes the primitive
     * and never returns null.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setGroupRide(boolean groupRide) {
        isGroupRide = groupRide;
    }

    public boolean getGroupRide() {
        return isGroupRide;
    }

    public List<Product> getProductList() {
        return providerProducts;
    }

    public void setProductList(List<Product> providerProducts) {
        this.providerProducts = providerProducts;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public List<PassengerType> getPassengerTypes() {
        return passengerTypes;
    }

    public void setPassengerTypes(List<PassengerType> passengerTypes) {
        this.passengerTypes = passengerTypes;
    }

    public List<Integer> getServiceOptions() {
        return serviceOptions;
    }

    public void setServiceOptions(List<Integer> serviceOptions) {
        this.serviceOptions = serviceOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeString(website);
        // The null check comes first so the inner ternary never unboxes null. For example,
        // Boolean.FALSE takes the inner branch and writes 2.
        dest.writeByte((byte) (isAllDaysActive == null ? 0 : isAllDaysActive ? 1 : 2));
        dest.writeString(viewOption);
        dest.writeByte((byte) (isSelected ? 1 : 2));
        dest.writeByte((byte) (isGroupRide ? 1 : 2));
        dest.writeValue(organization);
        dest.writeValue(serviceDaysHours);
        dest.writeValue(paymentMethods);
        dest.writeValue(passengerTypes);
        dest.writeValue(serviceOptions);
        // Must stay last and keep the typed-list form, because the Parcel constructor's final read
        // is createTypedArrayList(Product.CREATOR).
        dest.writeTypedList(providerProducts);
    }
}
