import java.awt.Color;

public class BattleSnakeGrass extends BattleSnakeSnake{
	
	//Grass snake grows faster and the power instantly grows the snake
	public BattleSnakeGrass(int length, int bodySize,double X, double Y, double direction) {
		super(length,bodySize, X, Y, direction,11);
		super.setColor(Color.green);
	}
	@Override
	public boolean updatPositions(int keyPressed, double bodySize, long time) {
		return super.updatPositions(keyPressed, bodySize, time);
	}
	@Override
	public void grow(int growLength) {
		//doubles the grow length
		setLength(getLength() + growLength*2);
	}
	@Override
	public void activate(Long time, BattleSnakeSnake enemy) {
		// super.grow skips the doubling, so the power adds exactly 50.
		super.grow(50);
	}
}
