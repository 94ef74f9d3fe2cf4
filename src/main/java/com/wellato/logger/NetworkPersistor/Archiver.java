package com.wellato.logger.NetworkPersistor;

import java.util.ArrayList;

/**
* Bounded buffer of packets; when it is full, the oldest packet is dropped
* to make room for a new one.
*
*/	
public final class Archiver {
	
	private static Archiver instance=null;
	public static ArrayList<String> queue;
	private Archiver(){
	}
	/**
	 * @return Returns a singleton instance of the Archiver
	 */
	public static Archiver getInstance() {
		synchronized (Archiver.class) {
			if (instance == null) {
				instance = new Archiver();
				queue = new ArrayList<String>((int)NetworkPersistorUtil.getMaxBufferSize());
			}
			return instance;
		}
	}
	
	/**
	 * Removes the oldest packet from the queue.
	 * @return Returns the first packet, or null if the queue is empty
	 */
	public  String dequeue(){
		synchronized (this) {
			if(queue.size()<=0)
				return null;	
			return queue.remove(0);
		}	
	}
	
	/**
	 * @param packet The packet to add to the tail of the queue/buffer
	 */
	
	public void enqueue(String packet){
		synchronized(this){
		if(queue.size() < NetworkPersistorUtil.getMaxBufferSize()){
			queue.add(packet);
		} else {
			queue.remove(0);
			queue.add(packet);
		}
		}	
	}
	
}
