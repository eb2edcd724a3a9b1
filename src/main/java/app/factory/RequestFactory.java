/*
 * Builds a Session for each incoming Request, using the configuration held by the base factory
 * that the constructor fills in.
 */
package app.factory;

import base.BaseFactory;
import context.Context;
import logging.Logger;
import request.Request;
import session.Session;
import session.SessionConfig;
import time.Clock;

public final class RequestFactory extends BaseFactory {
    @Override
    public Session create(Request request) {
        // Every session built here gets the fixed arguments false and 1, plus the request and the
        // inherited config field.
        return new Session(request, config, false, 1);
    }

    public RequestFactory(Context context, Clock clock, Logger logger, SessionConfig sessionConfig) {
        super(context, clock, logger, sessionConfig);
    }
}
