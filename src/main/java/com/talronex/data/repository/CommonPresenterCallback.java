/*
 * Receives one outcome: a typed response on success, or an error message.
 */
package com.talronex.data.repository;

public interface CommonPresenterCallback<R> {

    void onSuccess(R response);

    void onError(String message);
}
