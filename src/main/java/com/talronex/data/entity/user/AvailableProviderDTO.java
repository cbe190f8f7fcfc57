/*
 * Describes one provider service offered for a ride: identity, pricing and promo terms, trip
 * limits, ETA, availability and selection state. Instances come either from the all-arguments
 * constructor or from CREATOR, which rebuilds them from a Parcel written by writeToParcel. Those
 * two must read and write the same fields in one fixed order. price is held as an untyped Object
 * that getPrice narrows to an int. isSelected changes only through setSelected or a parcel, while
 * externalUrl has no setter and is fixed once an instance is built.
 */
package com.talronex.data.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A provider and service option for a ride. capacities is not written to the parcel, so a rebuilt
 * copy has it null.
 */
public class AvailableProviderDTO implements Parcelable {
    private String id;
    private String name;
    private String description;
    private String pricingId;
    private String serviceId;
    private String serviceName;
    private int completedTripCount;
    private int serviceTripLimit;
    private String serviceLimitDuration;
    private String promoDuration;
    private int promoTripCount;
    private String promoFare;
    private int promoLimit;
    /**
     * Declared as Object so it can hold either a Double or an Integer. setPrice always stores an
     * Integer, while the constructor accepts whatever object it is given.
     */
    private Object price;
    private int fare;
    private int eta;
    private String serviceExpiresAt;
    private boolean unavailable;
    private String unavailableReason;
    private String serviceType;
    /**
     * etaWindow and isGroupRide are kept as text, and nothing in this class parses them.
     */
    private String etaWindow;
    private String isGroupRide;
    /**
     * Not a constructor argument, so it starts false on construction. It is parcelled, so a
     * selection survives a round trip.
     */
    private boolean isSelected;
    private String integrationId;
    private String externalUrl;
    private List<AmbleLoc> capacities;

    /**
     * Stores every field except isSelected, and keeps the capacities list and price object by
     * reference rather than copying them. The arguments do not follow the field declaration order:
     * integrationId and serviceType come before unavailable, so check positions when passing them.
     */
    public AvailableProviderDTO(String id, String name, String description, String pricingId, String serviceId, String serviceName, int completedTripCount, int serviceTripLimit, String serviceLimitDuration, String promoDuration, int promoTripCount, String promoFare, int promoLimit, Object price, int fare, int eta, String serviceExpiresAt, String integrationId, String serviceType, boolean unavailable, String unavailableReason, String etaWindow, String isGroupRide, List<AmbleLoc> capacities, String externalUrl) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.pricingId = pricingId;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.completedTripCount = completedTripCount;
        this.serviceTripLimit = serviceTripLimit;
        this.serviceLimitDuration = serviceLimitDuration;
        this.promoDuration = promoDuration;
        this.promoTripCount = promoTripCount;
        this.promoFare = promoFare;
        this.promoLimit = promoLimit;
        this.price = price;
        this.fare = fare;
        this.eta = eta;
        this.serviceExpiresAt = serviceExpiresAt;
        this.integrationId = integrationId;
        this.serviceType = serviceType;
        this.unavailable = unavailable;
        this.unavailableReason = unavailableReason;
        this.etaWindow = etaWindow;
        this.isGroupRide = isGroupRide;
        this.capacities = capacities;
        this.externalUrl = externalUrl;
    }

    /**
     * Mirrors writeToParcel read for read. Parcel stores no field names, so one missing or swapped
     * read shifts every later value. Booleans come back from bytes, with any non-zero byte meaning
     * true.
     */
    protected AvailableProviderDTO(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        pricingId = in.readString();
        serviceId = in.readString();
        serviceName = in.readString();
        completedTripCount = in.readInt();
        serviceTripLimit = in.readInt();
        serviceLimitDuration = in.readString();
        promoDuration = in.readString();
        promoTripCount = in.readInt();
        promoFare = in.readString();
        promoLimit = in.readInt();
        // readValue returns the boxed type that writeValue recorded, so a Double price stays a
        // Double, an Integer stays an Integer, and a null price comes back null.
        price = in.readValue(AvailableProviderDTO.class.getClassLoader());
        fare = in.readInt();
        eta = in.readInt();
        serviceExpiresAt = in.readString();
        integrationId = in.readString();
        serviceType = in.readString();
        unavailable = in.readByte() != 0;
        unavailableReason = in.readString();
        etaWindow = in.readString();
        isGroupRide = in.readString();
        isSelected = in.readByte() != 0;
        externalUrl = in.readString();
    }

    public static final Creator<AvailableProviderDTO> CREATOR = new Creator<AvailableProviderDTO>() {
        @Override
        public AvailableProviderDTO createFromParcel(Parcel in) {
            return new AvailableProviderDTO(in);
        }

        @Override
        public AvailableProviderDTO[] newArray(int size) {
            return new AvailableProviderDTO[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPricingId() {
        return pricingId;
    }

    public void setPricingId(String pricingId) {
        this.pricingId = pricingId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getCompletedTripCount() {
        return completedTripCount;
    }

    public void setCompletedTripCount(int completedTripCount) {
        this.completedTripCount = completedTripCount;
    }

    public int getServiceTripLimit() {
        return serviceTripLimit;
    }

    public void setServiceTripLimit(int serviceTripLimit) {
        this.serviceTripLimit = serviceTripLimit;
    }

    public String getServiceLimitDuration() {
        return serviceLimitDuration;
    }

    public void setServiceLimitDuration(String serviceLimitDuration) {
        this.serviceLimitDuration = serviceLimitDuration;
    }

    public String getPromoDuration() {
        return promoDuration;
    }

    public void setPromoDuration(String promoDuration) {
        this.promoDuration = promoDuration;
    }

    public int getPromoTripCount() {
        return promoTripCount;
    }

    public void setPromoTripCount(int promoTripCount) {
        this.promoTripCount = promoTripCount;
    }

    public String getPromoFare() {
        return promoFare;
    }

    public void setPromoFare(String promoFare) {
        this.promoFare = promoFare;
    }

    public int getPromoLimit() {
        return promoLimit;
    }

    public void setPromoLimit(int promoLimit) {
        this.promoLimit = promoLimit;
    }

    /**
     * Requires price to be a non-null Double or Integer. A Double is truncated toward zero, e.g.
     * 12.9 gives 12 and -3.7 gives -3. Any other type throws ClassCastException, and null throws
     * NullPointerException on unboxing.
     */
    public int getPrice() {
        if (price instanceof Double) {
            return ((Double) price).intValue();
        } else {
            return (Integer) price;
        }
    }

    /**
     * Autoboxes to Integer, so a later getPrice takes the Integer branch and returns the same
     * value unchanged.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public int getEta() {
        return eta;
    }

    public void setEta(int eta) {
        this.eta = eta;
    }

    public String getServiceExpiresAt() {
        return serviceExpiresAt;
    }

    public void setServiceExpiresAt(String serviceExpiresAt) {
        this.serviceExpiresAt = serviceExpiresAt;
    }

    public boolean isUnavailable() {
        return unavailable;
    }

    public void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
    }

    public String getUnavailableReason() {
        return unavailableReason;
    }

    public void setUnavailableReason(String unvailableReason) {
        unavailableReason = unvailableReason;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }

    public String getEtaWindow() {
        return etaWindow;
    }

    public List<AmbleLoc> getCapacities() {
        return capacities;
    }

    public void setCapacities(List<AmbleLoc> capacities) {
        this.capacities = capacities;
    }

    public void setEtaWindow(String etaWindow) {
        this.etaWindow = etaWindow;
    }

    public String getIsGroupRide() {
        return isGroupRide;
    }

    public void setIsGroupRide(String isGroupRide) {
        this.isGroupRide = isGroupRide;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Follows the constructor's argument order rather than the field declarations. Any new field
     * must be written here and read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(pricingId);
        dest.writeString(serviceId);
        dest.writeString(serviceName);
        dest.writeInt(completedTripCount);
        dest.writeInt(serviceTripLimit);
        dest.writeString(serviceLimitDuration);
        dest.writeString(promoDuration);
        dest.writeInt(promoTripCount);
        dest.writeString(promoFare);
        dest.writeInt(promoLimit);
        // writeValue tags the value with its runtime type, which is what lets the Parcel
        // constructor restore price as a Double or an Integer.
        dest.writeValue(price);
        dest.writeInt(fare);
        dest.writeInt(eta);
        dest.writeString(serviceExpiresAt);
        dest.writeString(integrationId);
        dest.writeString(serviceType);
        // Each boolean goes out as a single byte, 1 or 0, matching the readByte and non-zero test
        // on the reading side.
        dest.writeByte((byte) (unavailable ? 1 : 0));
        dest.writeString(unavailableReason);
        dest.writeString(etaWindow);
        dest.writeString(isGroupRide);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(externalUrl);
    }
}
