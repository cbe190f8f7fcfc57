/*
 * Holds one ride option for display and selection, built either empty or by copying an
 * AvailableProviderDTO, and able to travel through Android parcels. The DTO constructor copies
 * nearly every field but fixes rideId and serviceImage to empty strings. getEta is the only getter
 * with logic: for an available ride with no ETA it supplies a default. The parcel form carries
 * only a subset of the fields: producDescription, serviceImage and capacities are neither written
 * nor read, so they come back null after unparceling.
 */
package com.talronex.data.entity.ride;

import android.os.Parcel;
import android.os.Parcelable;

import com.talronex.data.entity.user.AmbleLoc;
import com.talronex.data.entity.user.AvailableProviderDTO;

import java.util.List;

public class AvailableRidesModel implements Parcelable {
    private String rideId;
    private String productName;

    private String producDescription;
    private String serviceId;
    private String serviceImage;
    /**
     * The raw stored value; reads go through getEta, which may replace 0, and the default there
     * implies seconds.
     */
    private int eta;
    private int estFare;
    private int price;
    private String productId;
    private String pricingId;
    private String serviceName;
    private int completedTripCount;
    private int serviceTripLimit;
    private String serviceLimitDuration;
    private String promoDuration;
    private int promoTripCount;
    /**
     * The promo fare is a string while estFare and price are ints, so callers must parse it before
     * comparing amounts.
     */
    private String promoFare;
    private int promoLimit;
    private String serviceExpiresAt;
    private String serviceType;
    private boolean unavailable;
    private String unavailableReason;
    private String etaWindow;
    /**
     * Held by reference straight from the DTO and left out of the parcel.
     */
    private List<AmbleLoc> capacities;

    public AvailableRidesModel(){

    }

    /**
     * The DTO must be non-null, since its getters are called with no check; capacities keeps the
     * DTO's own list object rather than a copy.
     */
    public AvailableRidesModel(AvailableProviderDTO availableProviderDTO){
        this.rideId = "";
        this.productName = availableProviderDTO.getName();
        this.producDescription = availableProviderDTO.getDescription();
        this.serviceImage = "";
        // The ETA is copied as given, 0 included; the default applies at read time in getEta, so a
        // later setEta(0) also gets it.
        this.eta = availableProviderDTO.getEta();
        this.estFare = availableProviderDTO.getFare();
        this.productId = availableProviderDTO.getId();
        this.price =  availableProviderDTO.getPrice();
        pricingId = availableProviderDTO.getPricingId();
        serviceId = availableProviderDTO.getServiceId();
        serviceName = availableProviderDTO.getServiceName();
        completedTripCount = availableProviderDTO.getCompletedTripCount();
        serviceTripLimit = availableProviderDTO.getServiceTripLimit();
        serviceLimitDuration = availableProviderDTO.getServiceLimitDuration();
        promoDuration = availableProviderDTO.getPromoDuration();
        promoTripCount = availableProviderDTO.getPromoTripCount();
        promoFare = availableProviderDTO.getPromoFare();
        promoLimit = availableProviderDTO.getPromoLimit();
        serviceExpiresAt = availableProviderDTO.getServiceExpiresAt();
        serviceType = availableProviderDTO.getServiceType();
        unavailable = availableProviderDTO.isUnavailable();
        unavailableReason = availableProviderDTO.getUnavailableReason();
        etaWindow = availableProviderDTO.getEtaWindow();
        capacities = availableProviderDTO.getCapacities();

    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProducDescription() {
        return producDescription;
    }

    public void setProducDescription(String producDescription) {
        this.producDescription = producDescription;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public void setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getPricingId() {
        return pricingId;
    }

    public void setPricingId(String pricingId) {
        this.pricingId = pricingId;
    }

    public int getEta() {
        // The unavailable flag is read on each call, so setUnavailable changes the result:
        // unavailable with eta 0 returns 0, available with eta 0 returns 1800, and available with
        // eta 240 returns 240.
        if(unavailable) {
            return eta;
        }
        else{
            // Available rides without an ETA default to 30 minutes
            if(this.eta == 0){
                return 1800;
            }
            return this.eta;
        }
    }

    public void setEta(int eta) {
        this.eta = eta;
    }

    public int getEstFare() {
        return estFare;
    }

    public void setEstFare(int estFare) {
        this.estFare = estFare;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getServiceExpiresAt() {
        return serviceExpiresAt;
    }

    public void setServiceExpiresAt(String serviceExpiresAt) {
        this.serviceExpiresAt = serviceExpiresAt;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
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

    public void setUnavailableReason(String unavailableReason) {
        this.unavailableReason = unavailableReason;
    }

    public String getEtaWindow() {
        return etaWindow;
    }

    public void setEtaWindow(String etaWindow) {
        this.etaWindow = etaWindow;
    }

    public List<AmbleLoc> getCapacities() {
        return capacities;
    }

    public void setCapacities(List<AmbleLoc> capacities) {
        this.capacities = capacities;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; fields absent from the parcel
     * keep Java defaults, null for producDescription, serviceImage and capacities.
     */
    protected AvailableRidesModel(Parcel in) {
        rideId = in.readString();
        productName = in.readString();
        eta = in.readInt();
        estFare = in.readInt();
        price = in.readInt();
        productId = in.readString();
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
        serviceExpiresAt = in.readString();
        serviceType = in.readString();
        // The boolean travels as an int, and any nonzero value reads back as true.
        unavailable = in.readInt() != 0;
        unavailableReason = in.readString();
        etaWindow = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data carries no field names, so this sequence must stay in step with the Parcel
     * constructor; a field added in one place but not the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rideId);
        dest.writeString(productName);
        dest.writeInt(eta);
        dest.writeInt(estFare);
        dest.writeInt(price);
        dest.writeString(productId);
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
        dest.writeString(serviceExpiresAt);
        dest.writeString(serviceType);
        // Written as 1 or 0 because it is stored as an int slot, which the constructor turns back
        // into a boolean.
        dest.writeInt(unavailable ? 1 : 0);
        dest.writeString(unavailableReason);
        dest.writeString(etaWindow);
    }

    /**
     * Creation goes through the protected Parcel constructor, which keeps the reading order in one
     * place.
     */
    public static final Creator<AvailableRidesModel> CREATOR = new Creator<AvailableRidesModel>() {
        @Override
        public AvailableRidesModel createFromParcel(Parcel in) {
            return new AvailableRidesModel(in);
        }

        @Override
        public AvailableRidesModel[] newArray(int size) {
            return new AvailableRidesModel[size];
        }
    };

}
