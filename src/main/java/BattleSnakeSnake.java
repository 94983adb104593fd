import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Body is a list of {centre X, centre Y, diameter}, head first; length is the target segment count
 * and the tail is trimmed each move.
 */
public class BattleSnakeSnake {
	private int length;
	private double speed = 10;
	private LinkedList<double[]> coords;
	private Color color;
	private double direction = 0;
	private long FreezeTimer = Long.MAX_VALUE;
	private int turnRate = 20;
	
	public BattleSnakeSnake(int length,int bodySize,double X, double Y, double direction, double speed) {
		coords = new LinkedList<double[]>();
		setLength(length);
		coords.clear();
		coords.add(new double[]{X,Y,bodySize});
		this.direction = direction;
		setSpeed(speed);
	}
	//draws the snake using a linked list coords
	public synchronized void draw(Graphics g) {
		for(double[] XYB: coords) {
			g.setColor(Color.black);
			g.drawOval((int)(XYB[0] - XYB[2]/2), (int)(XYB[1] - XYB[2]/2), (int)XYB[2], (int)XYB[2]);
			g.setColor(color);
			g.fillOval((int)(XYB[0] - XYB[2]/2), (int)(XYB[1] - XYB[2]/2), (int)XYB[2], (int)XYB[2]);
		}
	}
	public void setColor(Color color) {
		this.color = color;
	}
	public double getX() {
		// Returns the head's top-left corner: centre 210 with diameter 20 gives 200.
		return coords.getFirst()[0] - coords.getFirst()[2]/2;
	}
	public double getY() {
		return coords.getFirst()[1] - coords.getFirst()[2]/2;
	}
	public double getBodySize() {
		return coords.getFirst()[2]; 
	}
	public void grow(int growLength) {
		setLength(getLength() + growLength);
	}
	public double getDirection() {
		return direction;
	}
	//changes the position of the head and direction based of keyPressed
	public boolean updatPositions(int keyPressed, double bodySize, long time) {
		// End of a freeze gives back the 7 speed Freeze took.
		if(time > FreezeTimer) {
			setSpeed(getSpeed() + 7);
			FreezeTimer = Long.MAX_VALUE;
		}
		
		// Direction is in degrees; with y downward, a positive turn goes clockwise.
		direction += keyPressed*getTurnRate();
		double X = coords.getFirst()[0];
		double Y = coords.getFirst()[1];
		
		// Speed 10 at 45 degrees moves about 7.07 px on each axis.
		X += Math.cos((direction*Math.PI)/180)*getSpeed();
		Y += Math.sin((direction*Math.PI)/180)*getSpeed();
		//moves the head back to the centre when it leaves the screen
		if(X < 0 - bodySize/2|| X > 1280+ bodySize /2|| Y < 0 - bodySize /2|| Y >720 - bodySize /2) {
			coords.addFirst(new double[]{640-bodySize/2,360- bodySize/2,bodySize});
		}else {
			coords.addFirst(new double[]{X,Y,bodySize});
		}
		//wall bouncing
		if(X < 0 + 20 - bodySize /2|| X > 1280 - bodySize /2) {
			direction = 180 - direction%360;
		}else if(Y < 0 + 20 - bodySize /2|| Y >700 - bodySize /2) {
			direction = (360 - direction%360);
		}
		
		try {
			// A length below zero empties the list, then removeLast throws and false is returned.
			while(coords.size() > getLength()) {
				coords.removeLast();
			}
		}catch(Exception e) {
			return false;
		}
		return true;
	}
	
	//checks collison with other snake
	public synchronized int checkCollison(BattleSnakeSnake otherSnake) {
		double X = otherSnake.getX();
		double Y = otherSnake.getY();
		double X2,Y2;
		double bodySize = otherSnake.getBodySize();
		ArrayList<double[]> temp = new ArrayList<double[]>();
		for(double[] XYB: coords) {
			X2 = XYB[0] - XYB[2]/2;
			Y2 = XYB[1] - XYB[2]/2;
			if(Math.sqrt((X - X2)*(X - X2) + (Y - Y2)*(Y - Y2))<= (bodySize + XYB[2])/2) {
				temp.add(XYB);
			}
		}
		//if colliding with other snake then grows the other snake based of length of collison
		if(temp.size() != 0){
			remove(temp);
			otherSnake.grow(temp.size()/3);
		}
		return temp.size();
	}
	//removes the colliding body parts and shortens the snake
	private synchronized void remove(ArrayList<double[]> temp) {
		coords.removeAll(temp);
		setLength(getLength() - temp.size()/2);
	}
	public int size() {
		return coords.size();
	}
	//ignores the value returned when there is no target
	public void setDirection(double direction) {
		// Integer.MIN_VALUE is getClosestTarget's no-target value; the heading is kept.
		if(direction != Integer.MIN_VALUE) {
			this.direction = direction;
		}
	}
	public void activate(Long time, BattleSnakeSnake enemy) {
		
	}
	public void Freeze(long endTime) {
		// Freezing again before the end only moves the end time, as one 7 is given back.
		if(FreezeTimer == Long.MAX_VALUE) {
			setSpeed(getSpeed() - 7);
		}
		FreezeTimer = endTime;
	}
	public int getTurnRate() {
		return turnRate;
	}
	public void setTurnRate(int turnRate) {
		this.turnRate  = turnRate;
	}
	public int getLength() {
		return length;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public double getSpeed() {
		return speed;
	}
	public void setSpeed(double speed) {
		this.speed = speed;
	}
	/**
	 * Adds 10 to undo getX's shift for a 20 px body, then trims the tail to Size.
	 */
	public synchronized void setInfo(Double X, Double Y, int Size) {
		coords.addFirst(new double[]{X + 10,Y + 10,20});
		length = Size;
		while(coords.size() > length) {
			coords.removeLast();
		}
	}
}
