/**
 * Steers a computer-run snake once per tick: it sets a heading from the food or the rival snake,
 * then moves the snake forward with no turn input. Modes 1 and 2 chase the oldest food or the
 * closest food. Modes 4 and 5 chase the rival when longer than it and longer than 7 segments.
 * Otherwise they veer sideways when near it, and chase food if neither applies.
 */
public class BattleSnakeAI{
	public void moveSnake(int mode, BattleSnakeSnake snake, BattleSnakeSnake snake2, int bodySize, long time, BattleSnakeFood food, BattleSnakePowerUp power) {
		//follows the closest food
		if(mode == 3) {
			snake.setDirection(food.getClosestTarget(snake.getX() + 5, snake.getY() +5));
			snake.updatPositions(0, bodySize, time);
		}
		//follows the oldest food
		if(mode == 1) {
			double[] target = food.getCoords().getFirst();
			// atan2 of self minus target gives the bearing from the target back to self, and
			// adding 180 flips it to point at the target. For example, with the target 10 px to
			// the right, atan2(0, -10) is 180, plus 180 gives 360, which is 0, and cos/sin at 0
			// move rightwards.
			snake.setDirection(Math.atan2(snake.getY() + 5 - target[1], snake.getX() + 5 - target[0])*180/Math.PI + 180);
			snake.updatPositions(0, bodySize, time);
		}else if(mode == 2) {
			snake.setDirection(food.getClosestTarget(snake.getX() + 5, snake.getY() +5));
			snake.updatPositions(0, bodySize, time);
		}else if(mode == 4 || mode == 5) {
			if(snake.size() > snake2.size() && snake.size() > 7) {
				snake.setDirection(Math.atan2(snake.getY() + 5 - snake2.getY() - 5, snake.getX() + 5 - snake2.getX() - 5)*180/Math.PI + 180);
			}else if(snake.size()< 100 && (Math.sqrt((snake.getX() + 5 - snake2.getX() - 5)*(snake.getX() + 5 - snake2.getX() - 5) +(snake.getY() + 5 - snake2.getY() - 5)*(snake.getY() + 5 - snake2.getY() - 5)) <= 100)) {
				if(((Math.atan2(snake.getY() + 5 - snake2.getY() - 5, snake.getX()+ 5 - snake2.getX() - 5)*180/Math.PI) % 360) < ((snake2.getDirection() + 180) % 360)) {
					snake.setDirection(Math.atan2(snake.getY() + 5 - snake2.getY() - 5, snake.getX() + 5 - snake2.getX() - 5)*180/Math.PI + 90);
				}else {
					snake.setDirection(Math.atan2(snake.getY() + 5 - snake2.getY() - 5, snake.getX()+ 5 - snake2.getX() - 5)*180/Math.PI - 90);
				}
			}else {
				snake.setDirection(food.getClosestTarget(snake.getX() + 5, snake.getY() +5));
			}
			snake.updatPositions(0, bodySize, time);
		}
	}

}
