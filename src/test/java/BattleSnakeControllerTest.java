import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Joins the model, view and controller as BattleSnakeMain does and hands the controller its events
 * on the event thread, where the 40 ms timer ticks too.
 */
public class BattleSnakeControllerTest {
	private BattleSnakeModel model;
	private BattleSnakeView view;
	private BattleSnakeController controller;

	@BeforeAll
	public static void loadMouseEvent() throws Exception {
		// MouseEvent's class set-up takes the toolkit's lock. Done before a window opens, it can't
		// deadlock with the toolkit thread handing the new window its first mouse crossing event.
		Class.forName("java.awt.event.MouseEvent");
	}

	@BeforeEach
	public void open() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			model = new BattleSnakeModel();
			view = new BattleSnakeView();
			controller = new BattleSnakeController(model, view);
			// Highlights column 2, the one whose colour tells the selection screen from the field.
			controller.mouseMoved(new MouseEvent(view, MouseEvent.MOUSE_MOVED, 0, 0, 600, 300, 0, false));
		});
	}

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> view.dispose());
	}

	private <T> T onEdt(Callable<T> call) throws Exception {
		Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = call.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	private void click(int x) throws Exception {
		onEdt(() -> {
			controller.mouseClicked(new MouseEvent(view, MouseEvent.MOUSE_CLICKED, 0, 0, x, 300, 1, false));
			return null;
		});
	}

	private void key(int id, int code) {
		KeyEvent e = new KeyEvent(view, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED) {
			controller.keyPressed(e);
		} else {
			controller.keyReleased(e);
		}
	}

	private void typed(char c) {
		controller.keyTyped(new KeyEvent(view, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
	}

	private void type(char c) throws Exception {
		onEdt(() -> {
			typed(c);
			return null;
		});
	}

	/** The colour the view paints in the middle of column 2. */
	private int screen() throws Exception {
		return onEdt(() -> {
			BufferedImage image = new BufferedImage(1280, 720, BufferedImage.TYPE_INT_RGB);
			Graphics g = image.getGraphics();
			view.getContentPane().paint(g);
			g.dispose();
			return image.getRGB(640, 400) & 0xffffff;
		});
	}

	/** Player 1's snake gains a segment each tick until it reaches its length of 50. */
	private int ticks() throws Exception {
		return onEdt(() -> model.getSnake()[0].size());
	}

	/** Polls for up to 5 s while the timer ticks. */
	private void waitFor(Callable<Boolean> done) throws Exception {
		long deadline = System.currentTimeMillis() + 5000;
		while (!done.call() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
	}

	private void waitTicks(int start, int n) throws Exception {
		waitFor(() -> ticks() >= start + n);
	}

	@Test
	public void clicksPickPlayerThenComputerSnakeAndStartPlay() throws Exception {
		assertEquals(0x404040, screen());
		click(10);
		assertTrue(model.getSnake()[0] instanceof BattleSnakeGlass);
		assertNull(model.getSnake()[1]);
		assertEquals(0x1e1e1e, screen());
		click(1100);
		assertTrue(model.getSnake()[1] instanceof BattleSnakeMetal);
		waitTicks(1, 2);
		assertTrue(ticks() >= 3);
		assertNotEquals(0x1e1e1e, screen());

		Class<?>[] types = {BattleSnakeGlass.class, BattleSnakeLava.class, BattleSnakeWater.class, BattleSnakeGrass.class, BattleSnakeMetal.class};
		for (int column = 0; column < 5; column++) {
			BattleSnakeModel fresh = new BattleSnakeModel();
			fresh.select(column);
			assertEquals(types[column], fresh.getSnake()[0].getClass());
		}
	}

	/** Reads player 1's heading and segment count, then hands the controller the given keys. */
	private double[] headingThen(int... keys) throws Exception {
		return onEdt(() -> {
			BattleSnakeSnake snake = model.getSnake()[0];
			double[] now = {snake.getDirection(), snake.size()};
			for (int i = 0; i < keys.length; i += 2) {
				key(keys[i], keys[i + 1]);
			}
			return now;
		});
	}

	@Test
	public void heldKeysTurnPlayerSnakeEachTick() throws Exception {
		click(10);
		click(1100);
		double[] left = headingThen(KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
		waitTicks((int) left[1], 2);
		// RIGHT goes down while LEFT is held, then LEFT comes up: the snake keeps turning right.
		double[] right = headingThen(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT, KeyEvent.KEY_RELEASED, KeyEvent.VK_LEFT);
		assertTrue(right[1] > left[1]);
		assertEquals(-9 * (right[1] - left[1]), right[0] - left[0], 1e-9);
		waitTicks((int) right[1], 2);
		double[] straight = headingThen(KeyEvent.KEY_RELEASED, KeyEvent.VK_RIGHT);
		assertTrue(straight[1] > right[1]);
		assertEquals(9 * (straight[1] - right[1]), straight[0] - right[0], 1e-9);
		waitTicks((int) straight[1], 2);
		assertEquals(straight[0], headingThen()[0], 1e-9);
	}

	@Test
	public void fFiresBothSnakesPowers() throws Exception {
		click(10);
		click(800);
		onEdt(() -> {
			typed('f');
			BattleSnakeSnake glass = model.getSnake()[0];
			assertEquals(18, glass.getSpeed());
			assertEquals(25, glass.getTurnRate());
			assertEquals(100, model.getSnake()[1].getLength());
			return null;
		});
	}

	@Test
	public void roundEndsWhenSnakeIsGoneAndTypedKeyGoesBackToSelection() throws Exception {
		click(10);
		click(1100);
		type('x');
		assertNotNull(model.getSnake()[0]);
		onEdt(() -> {
			model.getSnake()[0].grow(-1000);
			return null;
		});
		waitFor(() -> ticks() == 0);
		assertEquals(0, ticks());
		assertTrue(onEdt(() -> model.updatePositions(1000, 0, 0)));
		type('x');
		assertNull(model.getSnake()[0]);
		assertNull(model.getSnake()[1]);
		assertEquals(0x404040, screen());
	}
}
