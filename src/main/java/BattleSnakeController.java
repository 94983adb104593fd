/*
 * Wires keyboard and mouse input from the view to the model, and drives the game with a 40 ms
 * Swing timer. The arrow keys steer the first snake and A/D the second. Each is stored as -1, 0 or
 * 1 and read by the model on every tick. Mouse position highlights a snake type and clicks pick
 * it, with each column 256 px wide. The tick stops when the model reports the round over, and any
 * typed key then restarts it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Timer;

public class BattleSnakeController implements KeyListener, ActionListener, MouseListener, MouseMotionListener{
	private BattleSnakeModel model;
	private BattleSnakeView view;
	private Timer timer;
	
	private int keyPressed;
	private int keyPressed2;
	private int mode;
	
	public BattleSnakeController(BattleSnakeModel model, BattleSnakeView view) {
		this.model = model;
		this.view = view;
		view.addKeyListener(this);
		view.addMouseMotionListener(this);
		view.addMouseListener(this);
		// Mode 4 plays the keyed first snake against an AI-driven second snake.
		mode = 4;
		startGame();
	}
	private long time = 0;
	private void startGame() {
		//initializes the view
		view.setVisible(true);
		//starts the model
		model.restart(mode);
		//intializes the game timer
		timer = new Timer(40, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//updates Model
				time++;
				// A true return means the model hit an exception during its update. Stopping the
				// timer is what later lets keyTyped start a new round.
				if(model.updatePositions(time, keyPressed, keyPressed2)) {
					timer.stop();
				}
				
				//updates the view
				view.repaint(model.getSnake(), model.getFood(), model.getPower());
			}
		});
		//starts the loop
		timer.start();
	}
	@Override
	public void keyPressed(KeyEvent e) {
		switch(e.getKeyCode()) {
		case KeyEvent.VK_LEFT:
			keyPressed = -1;
			break;
		case KeyEvent.VK_RIGHT:
			keyPressed = 1;
			break;
		case KeyEvent.VK_A:
			keyPressed2 = -1;
			break;
		case KeyEvent.VK_D:
			keyPressed2 = 1;
			break;
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		switch(e.getKeyCode()) {
		case KeyEvent.VK_LEFT:
			// The turn clears only if the released key is the one currently held, so releasing
			// Left while Right is held keeps the right turn.
			if(keyPressed == -1) {
				keyPressed = 0;
			}
			break; 
		case KeyEvent.VK_RIGHT:
			if(keyPressed == 1) {
				keyPressed = 0;
			}
			break;
		case KeyEvent.VK_A:
			if(keyPressed2 == -1) {
				keyPressed2 = 0;
			}
			break;
		case KeyEvent.VK_D:
			if(keyPressed2 == 1) {
				keyPressed2 = 0;
			}
			break;
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		if(!timer.isRunning()) {
			model.restart(mode);
			view.selecting(true);
			view.restart();
			timer.start();
			// The tick count restarts so the model's spawn timers, which fire on multiples of
			// time, count from the new round.
			time = 1;
			model.start(false);
		}
		if(e.getKeyChar() == 'f') {
			model.test(time);
		}
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	@Override
	public void mouseClicked(MouseEvent e) {
		// The column is x/256, so x=600 picks type 2. select returns true after the first pick,
		// which keeps selection on. Otherwise the game starts.
		if(!model.select(e.getX()/256)) {
			model.start(true);
			view.selecting(false);
		}else {
			model.start(false);
			view.selecting(true);
		}
	}
	@Override
	public void mouseEntered(MouseEvent e) {
		
	}
	@Override
	public void mouseExited(MouseEvent e) {
		
	}
	@Override
	public void mousePressed(MouseEvent e) {}
	@Override
	public void mouseReleased(MouseEvent e) {}
	@Override
	public void mouseDragged(MouseEvent e) {
		
	}
	@Override
	public void mouseMoved(MouseEvent e) {
		view.highLight(e.getX()/256);
	}
	
}
