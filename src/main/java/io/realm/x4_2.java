/*
 * Declares the title and options accessors that the PollCastedData proxy overrides.
 */
package io.realm;

import poll.PollScoreOptions;

public interface x4_2 {
    public String a();
    public void b(String value);
    public RealmList<poll.PollScoreOptions> m0();
    public void j0(RealmList<poll.PollScoreOptions> value);
}
