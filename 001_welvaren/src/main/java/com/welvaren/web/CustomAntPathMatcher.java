package com.welvaren.web;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpMethod;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;

/**
 * Wraps an AntPathRequestMatcher. When an HTTP method is given, requests whose method
 * is not a known HttpMethod never match instead of being passed to the wrapped matcher.
 */
public class  CustomAntPathMatcher implements RequestMatcher {

    protected AntPathRequestMatcher wrapped;
    protected boolean          httpMethodUsed = false;

    public CustomAntPathMatcher(String antPattern) {
        this(antPattern, null);
    }
    public CustomAntPathMatcher(String antPattern, String httpMethod) {
        // Paths match case-insensitively unless the three-argument constructor is used.
        this(antPattern, httpMethod, false);
    }
    public CustomAntPathMatcher(String antPattern, String httpMethod, boolean caseSensitive) {
        // A null method leaves this check off, and the wrapped matcher then accepts any method.
        httpMethodUsed = (httpMethod != null);
        wrapped = new AntPathRequestMatcher(antPattern, httpMethod, caseSensitive);
    }

    @Override
    public boolean matches(HttpServletRequest request) {
        if (httpMethodUsed) {
            try {
                // This only rejects unknown method names, which throw here; the returned value is
                // discarded.
                HttpMethod.valueOf( request.getMethod() );
            } catch (IllegalArgumentException iae) {
                // if the method is not valid, we return false...
                return false;
            }
        }
        return wrapped.matches(request);
    }
}
