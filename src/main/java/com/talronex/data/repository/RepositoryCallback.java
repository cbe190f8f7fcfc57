/*
 * Carries each RetrofitManager call's outcome: the typed response, or an error message.
 */
package com.talronex.data.repository;

public interface RepositoryCallback<R> {

    void onSuccess(R response);

    void onError(String message);
}
