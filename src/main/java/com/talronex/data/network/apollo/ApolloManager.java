/*
 * Declares two operations, deleting a stored payment card and rating a trip, each reporting its
 * result through a RepositoryCallback.
 */
package com.talronex.data.network.apollo;

import com.talronex.data.repository.RepositoryCallback;

public interface ApolloManager {
    void deletePaymentCard(String userId, String stripeCardId, RepositoryCallback<String> repositoryCallback);

    void submitRideRating(String tripId, Boolean thumb, String feedback, RepositoryCallback<Boolean> repositoryCallback);
}
