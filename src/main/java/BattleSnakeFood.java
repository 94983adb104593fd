import java.awt.Color;
import java.awt.Graphics;
import java.util.LinkedList;

/**
 * Each food is {X, Y, size} with X and Y stored 7 px up-left of the spawn point.
 */
public class BattleSnakeFood {
	//rerpresents the fuit by X,Y, Size
	private LinkedList<double[]> coords;
	private LinkedList<Color> color;
	public BattleSnakeFood() {
		coords = new LinkedList<double[]>();
		color = new LinkedList<Color>();
	}
	public void addFood(int X, int Y) {
		// addFood(100, 100) stores {93, 93, 15}.
		coords.add(new double[] {X-7, Y-7, 15});
		color.add(new Color((int)(Math.random()*255), (int)(Math.random()*255), (int)(Math.random()*255)));
	}
	
	//returns of position collided with a fruit
	public boolean checkCollison(double X, double Y, double Size) {
		for(double[] XYB: coords) {
			double X2,Y2;
			X2 = XYB[0] - XYB[2]/2;
			Y2 = XYB[1] - XYB[2]/2;
			// Hit when centres are within the sum of the radii. Removing inside the for-each works
			// only because the return follows at once.
			if(Math.sqrt((X - X2)*(X - X2) + (Y - Y2)*(Y - Y2))<= (Size + XYB[2])/2) {
				coords.remove(XYB);
				return true;
			}
		}
		return false;
	}
	public LinkedList<double[]> getCoords(){
		return coords;
	}
	
	//draws the fruits
	public void draw(Graphics g) {
		for(int i =0; i< coords.size(); i++) {
			double[] XYB = coords.get(i);
			g.setColor(Color.black);
			g.drawOval((int)(XYB[0] - XYB[2]/2), (int)(XYB[1] - XYB[2]/2), (int)XYB[2], (int)XYB[2]);
			g.setColor(Color.yellow);
			g.fillOval((int)(XYB[0] - XYB[2]/2), (int)(XYB[1] - XYB[2]/2), (int)XYB[2], (int)XYB[2]);
		}
	}
	//returns the angle towards the closest fruit, or Integer.MIN_VALUE when there is none
	public double getClosestTarget(double X, double Y) {
		double X2,Y2;
		// Null marks no target found; only food within 10000 px counts.
		double[] target = null;
		double range = 10000;
		for(double[] XYB: coords) {
			X2 = XYB[0];
			Y2 = XYB[1];
			if(Math.sqrt((X - X2)*(X - X2) + (Y - Y2)*(Y - Y2))<= range) {
				range = Math.sqrt((X - X2)*(X - X2) + (Y - Y2)*(Y - Y2));
				target = XYB;
			}
		}
		if(target == null) {
			return Integer.MIN_VALUE;
		}
		// Adding 180 turns the away-pointing angle toward the food, in degrees 0 to 360.
		return Math.atan2(Y - target[1], X - target[0])*180/Math.PI + 180;
	}
	public void powerUp(double X, double Y) {
		// Clears every food; the position is not used.
		coords.clear();
	}
}
