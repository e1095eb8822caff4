/*
 * Reads packets from a Connection2 while it is connected. Each packet is a type byte, then a
 * two-byte length, then a body of that length. A packet of type -27 carries a key table and turns
 * on encryption. After that, each type, length and body byte is passed through Connection2.decrypt
 * in stream order. All other packets go to the connection's handler. When reading stops, an active
 * connection notifies the handler and closes its socket.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

/**
 * A Runnable object used by the network module.
 */
final class MessageReader implements Runnable {
	
	/**
	 * The connection packets are read from.
	 */
	private Connection2 connection;
	
	/**
	 * Creates a reader for the given connection.
	 */
	MessageReader(Connection2 connection) {
		this.connection = connection;
	}
	
	/**
	 * Receives game packets until the connection ends.
	 */
	public final void run() {
		try {
			while(this.connection.isConnected()) {
				// Bytes are decrypted in the order they arrive: type, length high, length low,
				// then the body.
				byte read = this.connection.input.readByte();
				if(this.connection.encrypted) {
					read = Connection2.decrypt(this.connection, read);
				}
				int i = 0;
				if(this.connection.encrypted) {
					byte high = this.connection.input.readByte();
					byte low = this.connection.input.readByte();
					// The length is big-endian: a high byte of 0x01 and a low byte of 0x2C give
					// 300.
					i = (Connection2.decrypt(this.connection, high) & 255) << 8 | Connection2.decrypt(this.connection, low) & 255;
				} else {
					i = this.connection.input.readUnsignedShort();
				}
				byte[] buffer = new byte[i];
				int j = 0;
				int n = 0;
				// If the stream ends (read returns -1), the loop stops and the packet is built
				// from a partly filled buffer.
				while((n != -1) && (j < i)) {
					if((n = this.connection.input.read(buffer, j, i - j)) > 0) {
						this.connection.bytesRead += (j += n) + 5;
						int total = Connection2.current().bytesRead + Connection2.current().headerSize;
						// The text shows whole kilobytes and one digit of tenths: a total of 2560
						// gives 2 and 512/102 = 5, so "2.5Kb".
						this.connection.rateText = (new StringBuffer()).append(total / 1024).append(".").append(total % 1024 / 102).append("Kb").toString();
					}
				}
				if(this.connection.encrypted) {
					n = 0;
					while(n < buffer.length) {
						buffer[n] = Connection2.decrypt(this.connection, buffer[n]);
						++n;
					}
				}
				Packet2 packet = new Packet2(read, buffer);
				// An exception from one packet is printed and the loop goes on, so one bad packet
				// does not end the connection.
				try {
					if(packet.type == -27) {
						this.readKeyTable(packet);
					} else {
						this.connection.handler.handle(packet);
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		} catch(Exception e) {
			
		}
		// This runs after a normal end or after any exception. The handler gets onDisconnect if
		// lastActivity is more than 500 ms old, and onConnect otherwise.
		if(this.connection.active) {
			if(this.connection.handler != null) {
				if(System.currentTimeMillis() - this.connection.lastActivity > 500L) {
					this.connection.handler.onDisconnect();
				} else {
					this.connection.handler.onConnect();
				}
			}
			if(Connection2.getSocket(this.connection) != null) {
				Connection2.closeSocket(this.connection);
			}
		}
	}
	
	/**
	 * Reads the key table and switches the connection to encrypted mode.
	 * 
	 * @param packet
	 * 
	 * @throws IOException
	 */
	private void readKeyTable(Packet2 packet) throws IOException {
		// The first byte gives the key length. Because readByte is signed, a value of 128 or more
		// would give a negative array size.
		this.connection.key = new byte[packet.reader().readByte()];
		int i = 0;
		while(i < this.connection.key.length) {
			this.connection.key[i] = packet.reader().readByte();
			++i;
		}
		i = 0;
		while(i < this.connection.key.length - 1) {
			// Each byte is XORed with the byte before it after that byte has itself been updated,
			// which gives running XORs: 1,2,4 becomes 1,3,7.
			this.connection.key[i + 1] ^= this.connection.key[i];
			++i;
		}
		// Encryption is turned on only after the key is complete, so the next packet's type byte
		// is the first one decrypted.
		this.connection.encrypted = true;
	}
	static {
		calrarel.CalraRel.classLoaded("ii");
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ii");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
