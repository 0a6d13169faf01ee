package sync;

/**
 * Runs the sync that a sync push asks for. ComBank holds one (none is set yet), and
 * FCMSyncIntentService reads it.
 */
public class SyncCoordinator {
}
