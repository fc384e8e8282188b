/*
 * Implements random in three forms chosen by argument count, all drawing from one java.util.Random
 * created with the method object.
 */
package com.torvomex.tea;

public final class Random implements Method {

	private java.util.Random generator;

	Random() {
		generator = new java.util.Random();
	}

	public final String getName() {
		return "random";
	}

	public final double invoke(Argument[] parameters,
			ExpressionParser parser, TeaProcessor processor, Object runtime) {
		double ret;
		switch (parameters.length) {
		case 0:
			// With no arguments it returns a non-negative int below Integer.MAX_VALUE.
			ret = generator.nextInt(Integer.MAX_VALUE);
			break;
		case 1:
			if (parameters[0].isString) {
				throw new IllegalArgumentException(
						"random(double min,double max)方法参数类型不正确");
			}
			double threshold = Double.parseDouble(parameters[0].value);
            // With one argument it acts as a percent chance: it returns 1 when a draw modulo 100
            // is below the threshold, so random(30) gives 1 in about 30% of calls. A negative
            // threshold always gives 0.
            ret = (threshold >= 0)
                    && (Math.abs(generator.nextInt()) % 100 < Math
                            .abs(threshold)) ? 1 : 0;
			break;
		case 2:
			if (parameters[0].isString || parameters[1].isString) {
				throw new IllegalArgumentException(
						"random(double min,double max)方法参数类型不正确");
			}
			long min = (long) Double.parseDouble(parameters[0].value);
            long max = (long) Double.parseDouble(parameters[1].value);
            // Both bounds are truncated to long, and a remainder in 0..max-min is subtracted from
            // max, so random(1, 6) gives 1 to 6.
            ret = max - Math.abs(generator.nextInt()) % (max - min + 1);
			break;
		default:
			throw new IllegalArgumentException("random()方法参数数量不正确");
		}
		return ret;
	}
}
