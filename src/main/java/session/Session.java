/*
 * Immutable session record: its request and config, a started flag and an attempt number, all
 * public final fields set once by the constructor.
 */
package session;

import request.Request;

public final class Session {
    public final Request request;
    public final SessionConfig config;
    public final boolean started;
    public final int attempt;

    public Session(Request request, SessionConfig config, boolean started, int attempt) {
        this.request = request;
        this.config = config;
        this.started = started;
        this.attempt = attempt;
    }
}
