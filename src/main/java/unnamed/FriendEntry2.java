package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * One entry of the server list of the map mode (message -43): a name and two numbers
 * (read by the builds as level/status, port/flags or id/status).
 */
public class FriendEntry2 {
    public String name;
    public int level;
    public int status;
}
