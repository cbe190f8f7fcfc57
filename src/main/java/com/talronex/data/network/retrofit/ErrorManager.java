/*
 * Turns failed Retrofit calls into user-facing message strings. handleError reads a server error
 * body, handleFailure wraps a thrown network error, and handleStatusCode maps an HTTP code. Only
 * handleStatusCode is an instance method that needs the lazily created shared instance.
 */
package com.talronex.data.network.retrofit;

import org.json.JSONObject;

import retrofit2.Response;

public class ErrorManager {

    private static ErrorManager instance;

    private ErrorManager() {
    }

    public static ErrorManager getInstance() {
        if (instance == null) {
            instance = new ErrorManager();
        }
        return instance;
    }

    /**
     * Reads the error body as text, parses it as JSON and returns its errorMessage field, or the
     * generic text if that key is absent. For example, {"errorMessage":"Card declined"} gives Card
     * declined, while an HTML body fails parsing and yields the generic text. Reading consumes the
     * body, so call this only once per response.
     */
    public static String handleError(Response<?> response) {
        if (response.errorBody() != null) {
            try {
                String errorMessage = response.errorBody().string();
                JSONObject errorMessageJson = new JSONObject(errorMessage);
                return errorMessageJson.optString("errorMessage","Oops, something went wrong. Please try again.");
            } catch (Exception e) {
                e.printStackTrace();
                return "Oops, something went wrong. Please try again.";
            }
        } else {
            return "Oops, something went wrong. Please try again.";
        }
    }

    public static String handleFailure(Throwable throwable) {
        return "Oops, something went wrong. Please try again. Network error: " + throwable.getMessage();
    }

    public String handleStatusCode(int statusCode) {
        String errorMessage;

        switch (statusCode) {
            case 401:
                errorMessage = "Unauthorized access.";
                break;
            case 403:
                errorMessage = "Forbidden access.";
                break;
            case 404:
                errorMessage = "Resource not found.";
                break;
            case 429:
                errorMessage = "Too many requests.";
                break;
            case 500:
                errorMessage = "Server error.";
                break;
            default:
                errorMessage = "Oops, something went wrong. Please try again.";
                break;
        }

        return errorMessage;
    }
}
