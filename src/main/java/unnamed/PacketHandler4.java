/*
 * Applies incoming team packets to TeamManager. Two header bytes are checked by ChatSender first,
 * then the command picks how many more bytes or ints to read into TeamManager's slots, info and
 * values. An exception raised while reading or applying is printed and drops the rest of the
 * packet, but fields already written stay changed.
 */
package unnamed;

public final class PacketHandler4 implements ActionHandler
{
	/**
	 * Static reference, cleared only by staticSuperCleaningRoutine.
	 */
	public static PacketHandler4 instance = null;
	
	public final void accept(InPacket inputPacket)
	{
		int slot;
		try
		{
			// Both header bytes are consumed even when the check fails, and the packet is then
			// ignored.
			if (!(ChatSender.checkHeader(
				inputPacket.getStream().readByte(), inputPacket.getStream().readByte())))
				return;
			
			switch (inputPacket.command)
			{
				case 100:
					TeamManager.instance.handleResult(inputPacket.getStream().readByte());
					break;
				case 20:
				{
					byte selected = inputPacket.getStream().readByte();
					TeamManager.instance.activeSlot = selected;
					TeamManager.instance.selectSlot(selected);
					break;
				}
				
				
				case 21:
				{
					byte k;
					// Slot -1 clears every slot and marks the team not loaded; any other value
					// reads 6 bytes into row k and updates that slot.
					if ((k = inputPacket.getStream().readByte()) == -1)
					{
						TeamManager.instance.clearSlots();
						TeamManager.instance.loaded = false;
					} else if (k != -1)
					{
						for (int i = 0; i < 6; i++)
						{
							TeamManager.instance.slots[k][i]
								= inputPacket.getStream().readByte();
						}
						
						TeamManager.instance.updateSlot(k);
						break;
					}
					break;
				}
				
				
				case 37:
				{
					byte data[] = new byte[3];
					for (int i = 0; i < 3; i++)
						data[i] = inputPacket.getStream().readByte();
					
					TeamManager.instance.setInfo(data);
					ChatSender.refresh();
					break;
				}
				
				case 51:
					// The number of ints read equals the local ChatSender entry count, so the
					// payload must match it.
					int values[] = new int[ChatSender.entries.size()];
					for (int i = 0; i < values.length; i++)
					{
						values[i]
							= inputPacket.getStream().readInt();
					}
					
					TeamManager.instance.setValues(values);
					break;
				
				
				case 60:
				{
					byte mail = inputPacket.getStream().readByte();
					byte slot1 = inputPacket.getStream().readByte();
					// Reads two bytes and then a four-byte int.
					int amount = inputPacket.getStream().readInt();
					TeamManager.instance.setValue(mail, slot1, amount);
					break;
				}
				
				case 62:
					// Sets the active slot, reads 6 bytes for each ChatSender entry and refreshes
					// everything once at the end.
					byte selected = inputPacket.getStream().readByte();
					TeamManager.instance.activeSlot = selected;
					for (slot = 0; slot < ChatSender.entries.size(); slot++)
					{
						for (int i = 0; i < 6; i++)
						{
							TeamManager.instance.slots[slot][i]
								= inputPacket.getStream().readByte();
						}
					}
					TeamManager.instance.refreshAll();
					break;
				
				
				case 65:
					byte mail = inputPacket.getStream().readByte();
					byte from = inputPacket.getStream().readByte();
					byte to = inputPacket.getStream().readByte();
					byte count = inputPacket.getStream().readByte();
					// A move applies only between different positions with a positive count; the
					// count is written at to before moveMember runs.
					if ((from != to) && (count > 0))
					{
						TeamManager.instance.slots[mail][
							to] = count;
						TeamManager.instance.moveMember(mail, from, to);
					}
					break;
				
				// Command 49 and unknown commands are ignored after the header has been consumed.
				case 49:
				default:
					break;
			}
			
			return;
		} catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmm");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmm");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		instance = null;
	}
	
}
