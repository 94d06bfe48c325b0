/*
 * Checks how CustomAntPathMatcher matches a request by servlet path and HTTP method, using mock
 * requests.
 */
package com.welvaren.web;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class CustomAntPathMatcherTest {

    private static void assertMatch(boolean expected, CustomAntPathMatcher matcher, String method, String path) {
        MockHttpServletRequest request = new MockHttpServletRequest(method, path);
        // The mock leaves the servlet path empty by default, so it is set to the same path as the
        // URI.
        request.setServletPath(path);
        assertEquals(expected, matcher.matches(request));
    }

    @Test
    public void matchesByPatternAndMethod() {
        CustomAntPathMatcher get = new CustomAntPathMatcher("/api/**", "GET");
        assertMatch(true, get, "GET", "/api/users");
        assertMatch(false, get, "GET", "/other");
        assertMatch(false, get, "POST", "/api/users");
        // A matcher built with a method rejects any other method, including an unknown one like
        // FETCH, while a matcher built without a method accepts it.
        assertMatch(false, get, "FETCH", "/api/users");
        assertMatch(true, new CustomAntPathMatcher("/api/**"), "FETCH", "/api/users");
        // Matching ignores case by default; passing true as the third argument makes it
        // case-sensitive, so /API/Users then fails.
        assertMatch(true, get, "GET", "/API/Users");
        assertMatch(false, new CustomAntPathMatcher("/api/**", "GET", true), "GET", "/API/Users");
    }
}
