import java.awt.Color;

public class BattleSnakeMetal extends BattleSnakeSnake{
	//Metal snake can shrink the enemy snake further on collison and power slows the opponent
	public BattleSnakeMetal(int length, int bodySize,double X, double Y, double direction) {
		super(length,bodySize, X, Y, direction,10);
		super.setColor(Color.lightGray);
	}
	@Override
	public boolean updatPositions(int keyPressed, double bodySize, long time) {
		return super.updatPositions(keyPressed, bodySize, time);
	}
	@Override
	public int checkCollison(BattleSnakeSnake otherSnake) {
		int temp = super.checkCollison(otherSnake);
		// About 1 in 6 collisions overlapping more than 2 segments also shrink the enemy by 5.
		if(temp != 0 && (int)(Math.random()*6) == 0 && temp > 2) {
			otherSnake.grow(-5);
		}
		return temp;
	}
	@Override
	public void activate(Long time, BattleSnakeSnake enemy) {
		// Enemy loses 7 speed for 40 ticks; its updatPositions gives the 7 back.
		enemy.Freeze(time + 40);
	}
}
