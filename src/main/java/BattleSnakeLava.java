import java.awt.Color;

public class BattleSnakeLava extends BattleSnakeSnake{
	private long critTime = Long.MAX_VALUE;
	private boolean crit = false;
	
	//Lava snake sometimes does extra damage on collison and its power makes every collison do so for a short time
	public BattleSnakeLava(int length, int bodySize,double X, double Y, double direction) {
		super(length,bodySize, X, Y, direction,10);
		super.setColor(new Color(207, 16, 32));
	}
	@Override
	public boolean updatPositions(int keyPressed, double bodySize, long time) {
		// Ends the crit window and restores the normal colour.
		if(time > critTime) {
			crit =false;
			critTime = Long.MAX_VALUE;
			super.setColor(new Color(207, 16, 32));
		}
		return super.updatPositions(keyPressed, bodySize, time);
	}
	@Override
	public int checkCollison(BattleSnakeSnake otherSnake) {
		//has a small chance to shrink the enemy snake on collison
		if((int)(Math.random()*50) == 5 || crit) {
			otherSnake.grow(-1);
		}
		return super.checkCollison(otherSnake);
	}
	@Override
	public void activate(Long time, BattleSnakeSnake enemy) {
		// Crit lasts 15 ticks, about 0.6 seconds.
		critTime = time + 15;
		crit = true;
		super.setColor(new Color(255, 102, 0));
	}
}
