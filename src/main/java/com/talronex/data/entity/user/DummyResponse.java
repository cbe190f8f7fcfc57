package com.talronex.data.entity.user;

/**
 * Answer of calls whose body is not read; only success matters.
 */
public class DummyResponse {
}
