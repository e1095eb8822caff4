/*
 * Reads frames from a SocketClient stream while a_2() holds: an ID byte, a two-byte length, then
 * the body. Once key-table message -27 sets the c flag, every later byte passes through
 * SocketClient.a. Other messages go to handler a_5. When the loop ends and a_7 is set, the handler
 * gets b() if a_13 is over 500 ms old, or a() otherwise.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

final class SocketMessageReader implements Runnable {

	private SocketClient connection;

	static {
		CalraRel.classLoaded("bae");
	}

	SocketMessageReader(final SocketClient connection) {
		this.connection = connection;
	}

	public final void run() {
		try {
			while (connection.a_2()) {
				final SocketMessageReader reader = this;

				Message message;

				final byte userID = reader.connection.a_3.readByte();

				byte messageID = userID;
				if (reader.connection.c) {
					messageID = SocketClient.a(reader.connection, messageID);
				}

				byte body[];
				int length;

				if (reader.connection.c) {
					final byte high = reader.connection.a_3.readByte();
					final byte low = reader.connection.a_3.readByte();
					// Big-endian: transformed bytes 0x01 and 0x2C give a length of 300.
					length = (SocketClient.a(reader.connection, high) & 0xff) << 8
							| SocketClient.a(reader.connection, low) & 0xff;
				} else {
					length = reader.connection.a_3.readUnsignedShort();
				}

				body = new byte[length];
				int sz = 0;
				int ret = 0;

				// A read that returns -1 ends this loop early, and the unread tail of body stays
				// zero.
				while (ret != -1 && sz < length) {
					ret = reader.connection.a_3.read(body, sz, length - sz);
					if (ret > 0) {
						sz += ret;

						reader.connection.b_3 += 5 + sz;

						final int total = SocketClient.a().b_3 + SocketClient.a().a_10;
						// Formats the sum of the two counters as kilobytes with one tenths digit,
						// so 2560 gives "2.5Kb".
						reader.connection.a_14 = String.valueOf(total / 1024) + "."
								+ total % 1024 / 102 + "Kb";
					}
				}

				if (reader.connection.c) {
					for (int i = 0; i < body.length; ++i) {
						body[i] = SocketClient.a(reader.connection, body[i]);
					}
				}

				message = new Message(messageID, body);

				try {
					if (message.a == -27) {
						readKeyTable(message);
						continue;
					} else {
						connection.a_5.a(message);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		} catch (Exception e) {
		}

		if (connection.a_7) {
			if (connection.a_5 != null) {
				if (System.currentTimeMillis() - connection.a_13 > 500L) {
					connection.a_5.b();
				} else {
					connection.a_5.a();
				}
			}

			if (SocketClient.a(connection) != null) {
				SocketClient.a_6(connection);
			}
		}
	}

	private void readKeyTable(final Message message) throws IOException {
		byte size = message.a_2().readByte();

		connection.a_11 = new byte[size];

		for (int i = 0; i < size; ++i) {
			connection.a_11[i] = message.a_2().readByte();
		}

		// Key bytes arrive chained: each one is XORed with the one before it
		for (int i = 0; i < connection.a_11.length - 1; ++i) {
			connection.a_11[i + 1] ^= connection.a_11[i];
		}

		// The flag is set only after the table is built, so the transform starts with the next
		// frame.
		connection.c = true;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bae");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
