/*
 * Maps an enum number to a constant of one of eighteen enum types. The type is chosen by the kind
 * fixed at construction.
 */
package unnamed;

public final class EnumTypeRouter implements EnumValueMap {
	/**
	 * Kinds 0 to 16 pick a specific type. Any other value, negative included, uses
	 * FallbackRoutedEnum.
	 */
	private final int kind;

	@Override
	public final NumberedEnum findValueByNumber(int i) {
		// For example, kind 0 with i = 3 calls PlatformType.forNumber(3) and returns ANDROID,
		// while kind 0 with i = 9 returns null.
		switch (this.kind) {
			case 0:
				return PlatformType.forNumber(i);
			case 1:
				return RoutedEnumOne.forNumber(i);
			case 2:
				return DataUnit.forNumber(i);
			case 3:
				return StorageType.forNumber(i);
			case 4:
				return TimeUnitType.forNumber(i);
			case 5:
				return OptimizeMode.forNumber(i);
			case 6:
				return RoutedEnumSix.forNumber(i);
			case 7:
				return RoutedEnumSeven.forNumber(i);
			case 8:
				return RoutedEnumEight.forNumber(i);
			case 9:
				return RoutedEnumNine.forNumber(i);
			case 10:
				return RoutedEnumTen.forNumber(i);
			case 11:
				return RoutedEnumEleven.forNumber(i);
			case 12:
				return RoutedEnumTwelve.forNumber(i);
			case 13:
				return RoutedEnumThirteen.forNumber(i);
			case 14:
				return RoutedEnumFourteen.forNumber(i);
			case 15:
				return RoutedEnumFifteen.forNumber(i);
			case 16:
				return RoutedEnumSixteen.forNumber(i);
			default:
				return FallbackRoutedEnum.forNumber(i);
		}
	}

	public EnumTypeRouter(int kind) {
		this.kind = kind;
	}
}
