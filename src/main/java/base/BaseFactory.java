/*
 * Abstract base for factories that turn a Request into a Session; it keeps the constructor's
 * context, clock, logger and config in final protected fields for a subclass's create.
 */
package base;

import context.Context;
import logging.Logger;
import request.Request;
import session.Session;
import session.SessionConfig;
import time.Clock;

public abstract class BaseFactory {
    protected final Context context;
    protected final Clock clock;
    protected final Logger logger;
    protected final SessionConfig config;

    protected BaseFactory(Context context, Clock clock, Logger logger, SessionConfig config) {
        this.context = context;
        this.clock = clock;
        this.logger = logger;
        this.config = config;
    }

    public abstract Session create(Request request);
}
