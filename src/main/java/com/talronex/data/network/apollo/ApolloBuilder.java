/*
 * Final class with no fields or methods of its own.
 */
package com.talronex.data.network.apollo;

public final class ApolloBuilder {
}
