/*
 * Implements ApolloManager with empty method bodies: both calls return at once without using their
 * arguments or calling the supplied callback.
 */
package com.talronex.data.network.apollo;

import com.talronex.data.repository.RepositoryCallback;

public class ApolloService implements ApolloManager{

    @Override
    public void deletePaymentCard(String userId, String stripeCardId, RepositoryCallback<String> repositoryCallback) {

    }

    @Override
    public void submitRideRating(String tripId, Boolean thumb, String feedback, RepositoryCallback<Boolean> repositoryCallback) {

    }
}
