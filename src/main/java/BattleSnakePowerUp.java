/*
 * A pickup circle of diameter 10 at a fixed point. It tests overlap with a snake head, cycles its
 * colour with the tick and draws itself.
 */
import java.awt.Color;
import java.awt.Graphics;

public class BattleSnakePowerUp {
	private double X = -100, Y = -100;
	private long endTime = Long.MAX_VALUE;
	private double size = 10;
	private Color color;
	private boolean active = false;
	public BattleSnakePowerUp(double X, double Y) {
		this.X = X;
		this.Y = Y;
	}
	public boolean checkForCollison(double X, double Y, double Size) {
		// It is a hit when the distance between centres is at most the mean of the two diameters.
		// For example, a head of size 20 touches within 15 px.
		if(Math.sqrt((X - this.X)*(X - this.X) + (Y - this.Y)*(Y - this.Y))<= (Size + size)/2) {
			return true;
		}
		return false;
	}
	
	public boolean update(long time) {
		//color cycles to make it aesthetic
		color = new Color((int)(time%255), (int)((time + 85)%255), (int)((time + 170)%255));
		
		if(endTime < time) {
			return true;
		}
		return false;
	}
	public void draw(Graphics g) {
		g.setColor(Color.black);
		g.drawOval((int)(X - size/2), (int)(Y - size/2), (int)size, (int)size);
		g.setColor(color);
		g.fillOval((int)(X - size/2), (int)(Y - size/2), (int)size, (int)size);
	}
	public void activate(long endTime,BattleSnakeFood food) {
		this.endTime = endTime;
		active = true;
		food.powerUp(X, Y);
	}
}
