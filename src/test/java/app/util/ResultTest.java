/*
 * Checks that a Result holding a null success value keeps the equals and hashCode contract: it
 * equals another null Result, differs from one holding 5, and gives the same hash.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ResultTest {
    @Test
    public void nullSuccessValueComparesAndHashes() {
        assertEquals(new Result(null), new Result(null));
        assertNotEquals(new Result(null), new Result(5));
        assertEquals(new Result(null).hashCode(), new Result(null).hashCode());
    }
}
