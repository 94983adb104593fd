/*
 * A snake type with speed 13 and turn rate 9. Its power raises these to 18 and 25 and tints it
 * pink for 150 ticks.
 */
import java.awt.Color;

public class BattleSnakeGlass extends BattleSnakeSnake {
	private long speedTime = Long.MAX_VALUE;
	
	//Glass snake have more speed and the power resets and increases speed
	public BattleSnakeGlass(int length, int bodySize,double X, double Y, double direction) {
		super(length,bodySize, X, Y, direction, 13);
		super.setColor(new Color(255, 255, 255, 220));
		super.setTurnRate(9);
	}
	@Override
	public boolean updatPositions(int keyPressed, double bodySize, long time) {
		// Once the boost ends, restores the base speed, turn rate and colour. It then parks the
		// timer at Long.MAX_VALUE so this runs only once.
		if(time > speedTime) {
			speedTime = Long.MAX_VALUE;
			super.setSpeed(13);
			super.setTurnRate(9);
			super.setColor(new Color(255, 255, 255, 220));
		}
		return super.updatPositions(keyPressed, bodySize, time);
	}
	@Override
	public void activate(Long time, BattleSnakeSnake enemy) {
		super.setSpeed(18);
		super.setTurnRate(25);
		
		speedTime = time + 150;
		super.setColor(new Color(255, 203, 255, 220));
	}
}
