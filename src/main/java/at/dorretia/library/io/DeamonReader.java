package at.dorretia.library.io;

import at.dorretia.library.util.ReaderUtil;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * This is an implementation from a {@link Reader} which uses
 * a {@link ArrayBlockingQueue} as buffer and th input is
 * continuously read by a {@link Deamon} thread.
 */
public class DeamonReader extends FilterReader {
	/**
	 * Upper bound on characters the daemon may read ahead of the consumer before it blocks.
	 */
	public final static int DEFAULT_QUEUE_SIZE = 40;

	/**
	 * Identity-compared marker queued once when the underlying reader reports end; being a plain
	 * Object, it can never equal a queued Character or IOException.
	 */
	private static final Object END = new Object();

	private class Deamon extends Thread {
		/**
		 * Kept from the start, as closing the reader sets its queue to null.
		 */
		private final ArrayBlockingQueue<Object> queue = DeamonReader.this.queue;

		@Override
		public void run() {
			try {
				while (!isInterrupted()) {
					// Reads one char at a time; put blocks while the queue is full, so read-ahead
					// is bounded by the queue capacity.
					int read = in.read();
					if (read == -1) {
						queue.put(END);
						return;
					} else
						queue.put((char) read);
				}
			} catch (IOException e) {
				try {
					// The exception travels through the queue so that read() rethrows it on the
					// consuming thread.
					queue.put(e);
				} catch (InterruptedException ignored) {
					// closed while waiting for space in the queue
				}
			} catch (InterruptedException e) {
				// closed while waiting for space in the queue
			}
		}
	}

	private ArrayBlockingQueue<Object> queue;
	private final Deamon deamon;

	private boolean closed;

	/**
	 * The default queue size is {@value #DEFAULT_QUEUE_SIZE}.
	 */
	public DeamonReader(Reader in) {
		this(in, DEFAULT_QUEUE_SIZE);
	}

	/**
	 * @param in the underlying reader
	 * @param queueSize the capacity of the buffer queue
	 */
	public DeamonReader(Reader in, int queueSize) {
		super(in);

		queue = new ArrayBlockingQueue<Object>(queueSize);

		deamon = new Deamon();
		// A read blocked in the underlying reader can't be interrupted, so the thread must not
		// keep the JVM alive.
		deamon.setDaemon(true);
		// Started here, so the underlying reader is consumed as soon as this object is
		// constructed.
		deamon.start();
	}

	/* (non-Javadoc)
	 * @see java.io.Reader#read()
	 */
	@Override
	public int read() throws IOException {
		if (closed)
			return -1;
		try {
			Object next = queue.take();
			if (next instanceof Character)
				return (Character) next;
			// The daemon only ever enqueues a Character, END or an IOException.
			if (next != END) {
				if (next instanceof IOException) {
					// Marked closed first so that later reads return -1 instead of blocking on an
					// empty queue.
					closeThis();
					throw (IOException) next;
				}
				close();
				throw new IllegalStateException("Unreachable section");
			} else {
				closeThis();
				return -1;
			}
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
	}

	/* (non-Javadoc)
	 * @see java.io.Reader#read(char[], int, int)
	 */
	@Override
	public int read(char[] cbuf, int off, int len) throws IOException {
		if (closed)
			return -1;
		return ReaderUtil.read(this, cbuf, off, len);
	}

	/**
	 * @return {@code true} if the underlying {@link Reader} has a character to read.
	 *         otherwise {@code false} will be returned.
	 */
	public boolean hasNext() {
		if (closed)
			return false;
		// Also true when the only queued item is END or an exception.
		if (queue.size() != 0)
			return true;
		return false;
	}

	private void closeThis() {
		closed = true;
		queue = null;
	}

	/* (non-Javadoc)
	 * @see java.io.Reader#close()
	 */
	@Override
	public void close() throws IOException {
		closeThis();
		// Wakes the daemon if it is blocked in put, so its thread ends.
		deamon.interrupt();

		in.close();
	}

}
