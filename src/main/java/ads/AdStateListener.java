package ads;

/**
 * The states arrive as the exact strings "dimiss", "failed" and "unready", spelled as written.
 */
public interface AdStateListener {


    /**
     * onStateChanged  dimiss, failed, unready.
     * @param state state
     */
     void onStateChanged(String state);
}
