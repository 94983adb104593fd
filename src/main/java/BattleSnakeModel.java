/**
 * Holds the game state (two snakes, the food and an optional power-up) and advances it once per
 * tick. restart clears the snakes, select fills them one at a time from the picks, and start
 * decides whether updates run at all. Each tick moves the snakes by keys or by the AI depending on
 * mode. It then applies power-up pickup, snake-on-snake and food collisions, and spawns food and
 * power-ups on fixed tick multiples.
 */
public class BattleSnakeModel {
	private BattleSnakeSnake[] snake;
	private BattleSnakeFood food;
	private BattleSnakeAI AI;
	private BattleSnakePowerUp power = null;
	private int growLength = 10;
	private int bodySize = 20;
	private int mode;
	private boolean start = false;
	private int startingLength = 50;
	private int playerNumber;
	
	public BattleSnakeModel() {
		//Chooses the initial mode
		restart(0);
	}
	public void test(long time) {
		// Powers fire only in play, once both snakes are picked.
		if(start) {
			snake[0].activate(time, snake[1]);
			snake[1].activate(time, snake[0]);
		}
	}
	public void restart(int mode) {
		this.mode = mode;
		
		//resets the variables
		snake = new BattleSnakeSnake[2];
		snake[0] = null;
		snake[1] = null;
		food = new BattleSnakeFood();
		AI = new BattleSnakeAI();
		power = null;
	}
	
	public BattleSnakeFood getFood() {
		return food;
	}
	public BattleSnakeSnake[] getSnake() {
		return snake;
	}
	public BattleSnakePowerUp getPower() {
		return power;
	}
	
	public boolean updatePositions(long time, int keyPressed, int keyPressed2) {
		if(start) {
			try {
				//moves the snakes
				if(mode == 0) {
					//two player mode
					snake[0].updatPositions(keyPressed, bodySize, time);
					snake[1].updatPositions(keyPressed2, bodySize, time);
				}else if(mode == 5){
					// In mode 5 the AI drives both snakes. In other non-zero modes snake 1 is
					// AI-driven, and snake 0 follows keys, or also the AI in mode 3.
					AI.moveSnake(mode, snake[1], snake[0], bodySize, time, food, power);
					AI.moveSnake(mode, snake[0], snake[1], bodySize, time, food, power);
				}else {
					if(mode == 3) {
						AI.moveSnake(mode, snake[0], snake[1], bodySize, time, food, power);
					}else {
						snake[0].updatPositions(keyPressed, bodySize, time);
					}
					AI.moveSnake(mode, snake[1], snake[0], bodySize, time, food, power);
				}
				if(power != null) {
					power.update(time);
					// The hit test uses the head's centre, which is the corner plus half of
					// bodySize. Snake 0 is tested first, so if both touch on the same tick only
					// snake 0 gets the power.
					if(power.checkForCollison(snake[0].getX() + bodySize/2, snake[0].getY() + bodySize/2, snake[0].getBodySize())) {
						snake[0].activate(time, snake[1]);
						power = null;
					}else if(power.checkForCollison(snake[1].getX() + bodySize/2, snake[1].getY() + bodySize/2, snake[1].getBodySize())){
						snake[1].activate(time, snake[0]);
						power = null;
					}
				}
				// Alternating which snake checks first each tick shares the edge of going first.
				// The first check already trims and grows the snakes that the second check sees.
				if(time %2 == 0) {
					snake[0].checkCollison(snake[1]);
					snake[1].checkCollison(snake[0]);
				}else {
					snake[1].checkCollison(snake[0]);
					snake[0].checkCollison(snake[1]);
				}
			}catch(Exception e) {
				// Any exception in the block, such as an unpicked null snake, ends the round, and
				// the controller stops the timer when it sees true.
				return true;
			}
			if(food.checkCollison(snake[0].getX(), snake[0].getY(), snake[0].getBodySize())) {
				snake[0].grow(growLength);
			}
			if(food.checkCollison(snake[1].getX(), snake[1].getY(), snake[1].getBodySize())){
				snake[1].grow(growLength);
			}
			String temp = snake[playerNumber].getX() + "," + snake[playerNumber].getY() + "," + snake[playerNumber].size();
			// Food spawns every 25 ticks, only when playerNumber is 0, at x from 100 to 1179 and y
			// from 100 to 619.
			if(playerNumber == 0 && time % 25 == 0) {
				int X = 100 + (int)(Math.random()*1080);
				int Y = 100 + (int)(Math.random()*520);
				temp = "/food," +X + "," + Y + "," + temp;
				food.addFood(X, Y);
			}
				if(time % 500 == 0) {
					// A power-up every 500 ticks, about 20 seconds, in the same range as the food.
					power = new BattleSnakePowerUp(100 + (int)(Math.random()*1080), 100 + (int)(Math.random()*520));
				}
		}
		return false;
	}
	

	public BattleSnakeSnake createSnake(int type,int length, int bodySize,double X,double Y, double direction) {
		switch(type) {
		case(0):
			return new BattleSnakeGlass(length,bodySize, X,Y, direction);
		case(1):
			return new BattleSnakeLava(length,bodySize, X,Y, direction);
		case(2):
			return new BattleSnakeWater(length,bodySize, X,Y, direction);
		case(3):
			return new BattleSnakeGrass(length,bodySize, X,Y, direction);
		default: 
			return new BattleSnakeMetal(length,bodySize, X,Y, direction);
		}
	}
	public boolean select(int i) {
		if(snake[0] == null) {
			// The first pick starts top-left facing 45 degrees and returns true, so the caller
			// stays in selection.
			snake[0] = createSnake(i, startingLength,bodySize,210,210, 45);
			return true;
		}else if(snake[1] == null){
			// The second pick starts bottom-right facing 225, toward the first. Later picks change
			// nothing and return false.
			snake[1] = createSnake(i, startingLength,bodySize,1090,530,225);
		}
		return false;
	}
	
	public void start(boolean b) {
		start = b;
	}
	public void setOtherSnakeType(int i) {
		if(snake[0] == null) {
			snake[0] = createSnake(i, startingLength,bodySize,210,210, 45);
		}else {
			snake[1] = createSnake(i, startingLength,bodySize,1090,530,225);
		}
	}
}
