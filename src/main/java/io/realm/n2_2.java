/*
 * Accessor pair that reads and replaces a single MenuItem reference.
 */
package io.realm;

import app.chart.MenuItem;

public interface n2_2
{
    MenuItem d2();

    void k5(MenuItem object);
}
