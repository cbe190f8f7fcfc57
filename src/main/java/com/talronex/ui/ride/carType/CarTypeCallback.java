/*
 * Reports whether the rider needs a wheelchair-accessible car.
 */
package com.talronex.ui.ride.carType;

public interface CarTypeCallback {
    void needWheelchair(boolean needWheelchairCar);
}
