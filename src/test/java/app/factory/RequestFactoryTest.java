/*
 * Checks that one RequestFactory turns each of two requests into a Session holding that same
 * request and the factory's own config, not started and at attempt 1.
 */
package app.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import context.Context;
import logging.Logger;
import org.junit.Test;
import request.Request;
import session.Session;
import session.SessionConfig;
import time.Clock;

public class RequestFactoryTest {
    @Test
    public void createsASessionForEachRequest() {
        SessionConfig config = new SessionConfig();
        RequestFactory factory = new RequestFactory(new Context(), new Clock(), new Logger(), config);
        Request first = new Request();
        Request second = new Request();
        // Both requests go through one factory, so attempt staying at 1 shows that a second create
        // call doesn't count up from the first.
        for (Request request : new Request[] {first, second}) {
            Session session = factory.create(request);
            assertSame(request, session.request);
            assertSame(config, session.config);
            assertFalse(session.started);
            assertEquals(1, session.attempt);
        }
    }
}
