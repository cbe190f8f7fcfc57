package com.talronex.data.entity.user;

/**
 * Answer of deleteCreditCard. Only success matters, so it maps no fields.
 */
public class DeleteCardResponse {
}
