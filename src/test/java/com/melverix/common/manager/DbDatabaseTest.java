/*
 * Drives IntimacyRepository's insert, query and update observables against the app database. Their
 * results are read synchronously through await, which subscribes and polls until the observable
 * completes, emits, or a short deadline passes.
 */
package com.melverix.common.manager;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melverix.common.entity.IntimacyEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.intimacy.db.IntimacyRepository;
import io.reactivex.Observable;

/**
 * The chat's intimacy tip state, kept in the app database (DbDatabase) through IntimacyRepository:
 * one row per user, a second insert replaces it, an update changes it, and it is found by the user
 * and the signed-in user (self) together.
 */
@RunWith(RobolectricTestRunner.class)
public class DbDatabaseTest {

    @Test
    public void oneRowPerUserFoundByUserAndSelf() {
        IntimacyRepository repo = IntimacyRepository.getInstance();
        await(repo.insertAsync(new IntimacyEntity("8", "7", 1, 300)));
        // Same user and self as the row above: the query below finds isShow 0 and end time 120, so
        // this insert replaced that row.
        await(repo.insertAsync(new IntimacyEntity("8", "7", 0, 120)));
        IntimacyEntity found = await(repo.queryAsync("8", "7")).get(0);
        assertEquals(0, found.getIsShow());
        assertEquals(120, found.getEndTime());

        found.setEndTime(60);
        // updateAsync emits the number of rows changed: 1 for the existing row, and 0 below for
        // user 10, which has no row.
        assertEquals(Integer.valueOf(1), await(repo.updateAsync(found)).get(0));
        assertEquals(60, await(repo.queryAsync("8", "7")).get(0).getEndTime());

        // another signed-in user does not see it; an unknown user updates nothing
        assertTrue(await(repo.queryAsync("8", "9")).isEmpty());
        assertEquals(Integer.valueOf(0), await(repo.updateAsync(new IntimacyEntity("10", "7", 1, 1))).get(0));
    }

    /** What the observable emits until it completes, or for a while if it emits nothing. */
    private static <T> List<T> await(Observable<T> o) {
        List<T> items = new ArrayList<>();
        boolean[] done = {false};
        // An error fails the test from inside the subscriber; completion flips done, which the
        // one-element array lets the lambda write.
        o.subscribe(items::add, e -> { throw new AssertionError(e); }, () -> done[0] = true);
        long end = System.currentTimeMillis() + 500;
        // Returns on completion, on the first item, or after 500 ms. A single-result query
        // therefore returns as soon as its one item arrives, and an observable that emits nothing
        // yields an empty list.
        waitFor("the database", () -> done[0] || (!items.isEmpty()) || System.currentTimeMillis() > end);
        return items;
    }
}
