package unnamed;

/**
 * Three hooks: stop, start, and a result that carries the incoming packet.
 */
public interface GameCallback
{
	void onStop();
	
	void onStart();
	
	void onResult(final Packet packet);
}
