/*
 * A blue snake variant that grows 3 units whenever the update time is a multiple of 125. On
 * activation it enters a resist state for 250 time units, shown in a lighter colour, during which
 * growth requests are made non-negative.
 */
import java.awt.Color;

public class BattleSnakeWater extends BattleSnakeSnake {
	// Water snake's resist state
	private long ResistTime = Long.MAX_VALUE;
	private boolean resist = false;
	public BattleSnakeWater(int Length, int Thickness, double X, double Y,
			double Angle) {
		super(Length, Thickness, X, Y, Angle, 10.0);	
		super.setColor(Color.blue);
		
	}
	
	@Override
	public boolean updatPositions(int keyPressed, double bodySize, long time)
	{
		if(time % 125 == 0)
		{
			grow(3);
		}
		
		// Long.MAX_VALUE marks resist as inactive, since no time can exceed it.
		if(time > ResistTime)
		{
			resist = false;
			ResistTime = Long.MAX_VALUE;
			super.setColor(Color.blue);
		}
		
		return super.updatPositions(keyPressed,bodySize,time);
	}
	
	@Override
	public void activate(Long time, BattleSnakeSnake otherSnake)
	{
		ResistTime = time + 250;
		resist = true;
		super.setColor(new Color(122,189,255));
	}
	
	@Override
	public int checkCollison(BattleSnakeSnake otherSnake)
	{
		int temp = super.checkCollison(otherSnake);
		if(resist)
		{
			// While resisting, the collision result is also passed to grow, which takes its
			// absolute value, so a result of -4 adds 4 units.
			super.grow(temp);
		}
		return temp;
	}
	
	@Override
	public void grow(int growLength)
	{
		if(resist)
		{
			super.grow(Math.abs(growLength));
		}
		else
		{
			super.grow(growLength);
		}
	}
}
