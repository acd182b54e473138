/*
 * A Spring service that runs daily sign-in, a chest draw on chest days and a paid point lottery.
 * It keeps its state in each user's stored sign-in row: streak counters, sign flag, cumulative
 * award value and blacklist flag. loadSignContent first passes through handleUserSignMessage,
 * which rebuilds the counters from day gaps. userSignOperation adds the day's points and, on chest
 * days, calls userChestAward. userChestAward and userPointAward both draw through userAward, which
 * pays out via addUserAward and checks the user against the blacklist rule in countUserBlackList.
 * Failures are reported by throwing ServiceException or NoDataException, never by returning an
 * error code.
 */
package com.bravetia.modules.sign.service.impl;

import com.bravetia.base.config.BaseConfig;
import com.bravetia.base.entity.common.ResponseCode;
import com.bravetia.base.entity.common.ResponseData;
import com.bravetia.base.exception.NoDataException;
import com.bravetia.base.exception.ServiceException;
import com.bravetia.base.utils.FigureAward;
import com.bravetia.modules.sign.dao.AwardDao;
import com.bravetia.modules.sign.dao.AwardWinnerRecordDao;
import com.bravetia.modules.sign.dao.DiscountDao;
import com.bravetia.modules.sign.dao.InpourDao;
import com.bravetia.modules.sign.dao.PointWinnerRecordDao;
import com.bravetia.modules.sign.dao.SignAwardDao;
import com.bravetia.modules.sign.dao.UserBlackListDao;
import com.bravetia.modules.sign.dao.UserDao;
import com.bravetia.modules.sign.dao.UserDiscountDao;
import com.bravetia.modules.sign.dao.UserPartakeDao;
import com.bravetia.modules.sign.dao.UserSignDao;
import com.bravetia.modules.sign.dao.UserSignPictureDao;
import com.bravetia.modules.sign.dao.UserSignRecordDao;
import com.bravetia.modules.sign.entity.po.AwardPo;
import com.bravetia.modules.sign.entity.po.DiscountPo;
import com.bravetia.modules.sign.entity.po.SignAwardPo;
import com.bravetia.modules.sign.entity.po.UserSignMessagePo;
import com.bravetia.modules.sign.service.SignService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description SignService接口实现方法
 * @title SignServiceImpl
 */

@Service("SignService")
public class SignServiceImpl implements SignService {

	/**
	 * Each injected DAO reaches persisted rows, and the class keeps no other fields, so every
	 * method reads and writes state only through these.
	 */
	@Resource
	private UserDao userDao;

	@Resource
	private InpourDao inpourDao;

	@Resource
	private UserSignDao userSignDao;

	@Resource
	private UserPartakeDao userPartakeDao;

	@Resource
	private PointWinnerRecordDao pointWinnerRecordDao;

	@Resource
	private UserSignPictureDao userSignPictureDao;

	@Resource
	private AwardDao awardDao;

	@Resource
	private SignAwardDao signAwardDao;

	@Resource
	private AwardWinnerRecordDao awardWinnerRecordDao;

	@Resource
	private UserSignRecordDao userSignRecordDao;

	@Resource
	private UserBlackListDao userBlackListDao;

	@Resource
    private UserDiscountDao userDiscountDao;
	
	@Resource
	private DiscountDao discountDao;
	
	@Override
	public ResponseData loadUserPoint(Integer userId) {
		
		// The returned map carries "user_point", which userSignOperation and userPointAward also
		// read; a null map means no user row.
		Map<String, Integer> userMessage = userDao.getUserMessage(userId);
		if(userMessage==null) {
			throw new ServiceException("获取用户信息失败");
		}
		return new ResponseData(ResponseCode.CODE_OK, "获取用户积分信息成功", userMessage);
	}
	
	/**
	 * @Description: 处理用户签到数据
	 * @param userId
	 * @return
	 */
	@Override
	public UserSignMessagePo handleUserSignMessage(Integer userId) {
		// Holds affected-row counts; each write here must report at least one row or the method
		// throws.
		int count=0;
		//判断用户签到数据是否存在
		UserSignMessagePo userSignMessagePo=userSignDao.getUserSignMessage(userId);
        // On first visit the row is inserted and then read back, so the code below works on stored
        // defaults instead of a null object.
        if(userSignMessagePo==null) {
        	//用户签到数据不存在，添加用户签到数据
        	count=userSignDao.insertUserSignMessage(userId);
        	if(count<1) {
    			throw new ServiceException("添加用户签到信息失败");
    		}
        	userSignMessagePo=userSignDao.getUserSignMessage(userId);
        }
        //获取用户签到数据
        Integer onlineNumber =userSignMessagePo.getUmOnlineNumber();
        Integer signNumber =userSignMessagePo.getUmSignNumber();
        Integer signFlag =userSignMessagePo.getUmSignFlag();
        // Both gaps are counted in days and are unboxed in the comparisons below, so the DAOs must
        // not return null.
        Integer loginDay=userDao.getUserTimeInterval(userId);
        Integer signDay=userSignDao.getUserSignTimeInterval(userId);
        //根据用户登录状态，处理用户签到数据
        if(loginDay>0) {//用户在线时间减去用户上一次登录时间大于0，说明用户有过登录记录
        	userDao.updateUserLastLoginTime(userId);//更新用户登录时间
        	if(loginDay>1) {
        		onlineNumber=1;
        		signNumber=0;
        		signFlag=1;
        	}else if(loginDay==1){//用户昨天登录过，连续登录天数+1
        		onlineNumber=onlineNumber+1;
        		signFlag=1;
        	}
        }
        //用户签到断签多次
        if(signDay>0) {
        	if(signDay>1) {
        		signNumber=0;
        		signFlag=1;
        	}else if(signDay==1){//用户只断签了一天
        		signFlag=1;
        	}
        }else {
        	signFlag=2;
        }
        
        
        // Clamps the signed count to the online streak. Example: online 3 and signed 5 give 3 when
        // flag is 2, or 2 when flag is 1.
        if(signNumber>=onlineNumber) {
        	//签到天数不能超过登录天数，今天未签到时再减1
        	if(signFlag==2) {
        		signNumber=onlineNumber;
        	}else {
        		signNumber=onlineNumber-1;
        	}
        }
        
        //更新用户签到数据
        userSignMessagePo.setUmUserId(userId);
        userSignMessagePo.setUmOnlineNumber(onlineNumber);
        userSignMessagePo.setUmSignFlag(signFlag);
        userSignMessagePo.setUmSignNumber(signNumber);
        // A failed update here throws NoDataException, while a failed insert above throws
        // ServiceException.
        count=userSignDao.updateUserSignMessage(userSignMessagePo);
        if(count<1) {
			throw new NoDataException("更新用户签到信息失败");
		}
        return userSignMessagePo;
	}
	
	/**
	 * @Description: 加载签到内容
	 * @return ResponseData
	 */
    @Override
    public ResponseData loadSignContent(Integer userId) {
    	//处理用户签到数据
    	UserSignMessagePo userSignMessagePo = handleUserSignMessage(userId);
    	
    	//获取图片地址,需要用%8来决定用哪张图片
    	StringBuffer signPicUrl=new StringBuffer(BaseConfig.BASE_PIC_URL);
    	// The picture index is the signed count modulo 8, so 10 signed days select picture 2. Only
    	// an empty string is rejected.
    	String signPic=userSignPictureDao.getUserSignPicture(userSignMessagePo.getUmSignNumber()%8);
    	if("".equals(signPic)) {
    		throw new NoDataException("获取签到图片失败");
    	}
    	signPicUrl.append(signPic);
    	Map<String, Object> map=new HashMap<>();
    	map.put("online_number", userSignMessagePo.getUmOnlineNumber());//返回用户登录状态数据
    	map.put("sign_flag", userSignMessagePo.getUmSignFlag());
    	map.put("sign_number", userSignMessagePo.getUmSignNumber());
    	// The StringBuffer itself goes into the map; it is not turned into a String first.
    	map.put("sign_Picture_Url", signPicUrl);
    	ResponseData responseData=new ResponseData(ResponseCode.CODE_OK, "获取用户签到信息成功", map);
        return responseData;
    }
    
    /**
     * @Description: 用户未登录时加载签到内容
     * @return ResponseData
     */
    @Override
    public ResponseData loadSignContentNoLogin() {
    	// Logged-out users always get picture 0, with zero counters and flag 1 (not signed).
    	StringBuffer signPicUrl=new StringBuffer(BaseConfig.BASE_PIC_URL);
    	String signPic=userSignPictureDao.getUserSignPicture(0);
    	if("".equals(signPic)) {
    		throw new NoDataException("获取签到图片失败");
    	}
    	signPicUrl.append(signPic);
    	Map<String, Object> map=new HashMap<>();
    	map.put("online_number", 0);
    	map.put("sign_flag", 1);
    	map.put("sign_number", 0);
    	map.put("sign_Picture_Url", signPicUrl);
    	ResponseData responseData=new ResponseData(ResponseCode.CODE_OK, "获取签到信息成功", map);
        return responseData;
    }
    
    /**
     * @Description: 加载所有积分奖励项
     * @return ResponseData
     */
    @Override
	public ResponseData loadPointContent() {
    	//加载所有积分奖励项
    	List<Map<String, Object>> pointMap=awardDao.getAllPointAwardType();
    	// An empty list throws instead of returning empty data.
    	if(pointMap.size()<1) {
    		throw new NoDataException("没有积分抽奖奖项数据");
    	}
    	// Each row's pic_url is rewritten in place with BASE_PIC_URL prefixed. The raw Map type
    	// lets the String be put back whatever the declared value type is.
    	for(Map map:pointMap) {
			String picUrl = (String) map.get("pic_url");
			String url=BaseConfig.BASE_PIC_URL+picUrl;
			map.put("pic_url", url);
		}
    	ResponseData responseData=new ResponseData(ResponseCode.CODE_OK, "读取积分奖项成功", pointMap);
        return responseData;
    }
    
    /**
     * @Description: 加载所有奖励中奖者数据
     * @return ResponseData
     */
    @Override
    public ResponseData loadWinnerUser() {
    	// No winners throws NoDataException instead of returning an empty list.
    	List<Map<String, Object>> winnerMessage=pointWinnerRecordDao.getAllPointWinnerRecord();
        if(winnerMessage.size()<1) {
        	throw new NoDataException("暂无中奖者数据");
        }
        ResponseData responseData=new ResponseData(ResponseCode.CODE_OK, "读取中奖者名单成功");
        responseData.setData(winnerMessage);
        return responseData;
    }
    
    /**
     * @Description: 执行用户签到操作
     * @return ResponseData
     */
    @Override
    public ResponseData userSignOperation(Integer userId,Integer signNumber) {
    	int count=0;
    	
    	//添加用户签到记录
    	count=userSignRecordDao.insertUserSignRecord(userId);
    	if(count<1) {
			throw new ServiceException("添加用户签到记录失败");
		}
    	
    	StringBuffer signMessage =new StringBuffer();
    	//为宝箱抽奖做准备
		AwardPo awardPo=new AwardPo();
    	
    	// signNumber is the caller's count before today and is not re-read from the stored row.
    	// Adding one gives today's day, and the reward row is that day modulo 8; for example 7
    	// becomes 8, which selects row 0.
    	signNumber=signNumber+1;
    	//获取签到内容——获取要兑换的积分数目
    	SignAwardPo signAwardPo=signAwardDao.getSignAwardBySignNumber(signNumber%8);
    	
    	if(signAwardPo==null) {
			throw new ServiceException("获取签到奖励数据异常");
		}
    	//兑换积分
    	//获取用户当前积分值
    	Map<String, Integer> userMessage=userDao.getUserMessage(userId);
		if(userMessage==null) {
			throw new ServiceException("获取用户信息失败");
		}
		
    	signMessage.append(signAwardPo.getSaContent());
    	Integer point=signAwardPo.getSaPoint();
    	
    	//更新用户积分值
    	count=userDao.updateUserPoint(userId,userMessage.get("user_point")+point);
		if(count<1) {
			throw new ServiceException("兑换积分值出错");
		}
    	
    	// Read after the point update. On chest days this object's award value is changed in
    	// memory by the draw, and the same object is then saved with flag 2 and the new day count.
    	UserSignMessagePo userSignMessage=userSignDao.getUserSignMessage(userId);
		//如果是宝箱，执行开箱操作
		if(signAwardPo.getSaChestFlag()==2) {
			awardPo=userChestAward(awardPo, userSignMessage, userId);
		}
    	
    	//更新用户签到信息——签到状态、签到天数、获奖值
		userSignMessage.setUmUserId(userId);
		userSignMessage.setUmSignFlag(2);
		userSignMessage.setUmSignNumber(signNumber);
		count=userSignDao.updateUserSignMessageBySign(userSignMessage);
		if(count<1) {
			throw new ServiceException("更新用户签到数据失败");
		}
		
		//获取签到图片
		StringBuffer signPicUrl=new StringBuffer(BaseConfig.BASE_PIC_URL);
		// Uses the same incremented day modulo 8 as the reward row, so the picture matches that
		// day's reward.
		String signPic=userSignPictureDao.getUserSignPicture(signNumber%8);
		if("".equals(signPic)) {
    		throw new NoDataException("获取签到图片失败");
    	}
    	signPicUrl.append(signPic);
		//加载用户积分值
		Map<String, Integer> pointMap=userDao.getUserMessage(userId);
    	
		Map<String, Object> map=new HashMap<>();
		map.put("user_point", pointMap.get("user_point"));
		map.put("signMessage", signMessage);//返回兑换内容
		map.put("signFlag", 2);//返回用户签到状态
		map.put("chestMessage", awardPo.getAtContent());//返回宝箱内容
		map.put("chestAwardId", awardPo.getAtId());//返回抽奖奖项ID
		
		//宝箱图片与签到图片路径
    	map.put("chest_picture_url", awardPo.getPicUrl());
    	map.put("sign_Picture_Url", signPicUrl);
    	
		ResponseData responseData=new ResponseData(ResponseCode.CODE_OK, "签到成功");
    	responseData.setData(map);
    	
    	return responseData;
    }

    /**
     * @Description: 宝箱抽奖操作
     * @param userSignMessagePo 
     * @return AwardPo
     */
	@Override
	public AwardPo userChestAward(AwardPo awardPo,UserSignMessagePo userSignMessagePo,Integer userId) {
		
		// The chest starts as award id 1. A blacklisted user (flag 1) gets only that row's picture
		// and content: no draw, no prize value, no record and no blacklist check.
		int cpaId=1;//默认当前奖项为“再接再厉”
		awardPo.setAtId(cpaId);
		
		//判断用户是否在黑名单中
		if(userSignMessagePo.getUmBlackListFlag()==1) {
			awardPo.setAtContent("再接再厉");
			Map<String, Object> chestAward=awardDao.getAwardTypeById(cpaId);//查询奖项信息
			awardPo.setPicUrl(BaseConfig.BASE_PIC_URL+chestAward.get("pic_url").toString());
		}else {
			//计算用户负债当量
			Float healthValue =countUserHealthValue(userId);
			
			List<Map<String, Object>> chestAwardTypeList=awardDao.getChestAwardType(healthValue);
			if(chestAwardTypeList.size()<1) {
				throw new NoDataException("没有更多的宝箱奖励数据");
			}
			awardPo=userAward(chestAwardTypeList, awardPo,userSignMessagePo, userId);
		}
		return awardPo;
	}
	 
	/**
     * @Description: 抽奖奖励发放处理
     * @param  awardList 奖项列表  awardPo 中奖奖项  userSignMessagePo  抽奖用户  userId 用户ID
     * @return awardPo 抽中奖项数据
     */
	@Override
	public AwardPo userAward(List<Map<String, Object>> awardList,AwardPo awardPo,UserSignMessagePo userSignMessagePo,Integer userId) {
			int count;
			
			//计算中奖奖项
			int paId=FigureAward.figureChestAward(awardList);
			
			//查询中奖奖项属性
			Map<String, Object> award=awardDao.getAwardTypeById(paId);
			if(award==null) {
				throw new ServiceException("获取积分奖励类型出错");
			}
			
			// Columns are read with toString and parseInt, so a null column throws
			// NullPointerException.
			Integer awardFlag = Integer.parseInt(award.get("cpa_award_flag").toString());
			awardPo.setAtFlag(awardFlag);
			// Only flags 1 to 4 pay out. Any other flag gets the consolation content and the
			// picture of id 1, and the id keeps whatever the caller set. Flag 1 pays nothing in
			// addUserAward but still copies the row's id, picture, content and value.
			if(!(awardFlag>=1&&awardFlag<=4)){
				awardPo.setAtContent("再接再厉");
				Map<String, Object> defaultAward=awardDao.getAwardTypeById(1);//查询"再接再厉"的图片
				awardPo.setPicUrl(BaseConfig.BASE_PIC_URL+defaultAward.get("pic_url").toString());
			}else {
				Integer awardParam = Integer.parseInt(award.get("cpa_award_param").toString());
				
				//根据标志位进行相应的奖励发放
				addUserAward(awardFlag, awardParam, userId);
				
				awardPo.setAtId(paId);
				awardPo.setPicUrl(BaseConfig.BASE_PIC_URL+award.get("pic_url").toString());
				awardPo.setAtContent(award.get("cpa_content").toString());
				awardPo.setAtValue(Integer.parseInt(award.get("cpa_award_value").toString()));
			}
			
			//评估是否应该添加中奖记录
			if(awardFlag>1) {//标志位为1时不添加中奖记录
				
				//用户类型为6时按积分抽奖记录
				if(Integer.parseInt(award.get("cpa_user_type_id").toString())==6) {
					count=awardWinnerRecordDao.insertWinnerRecodeByPoint(userId,awardPo.getAtContent());
					if(count<1) {
						throw new ServiceException("添加抽奖记录未成功");
					}
				}else {
					count=awardWinnerRecordDao.insertWinnerRecodeByChest(userId,awardPo.getAtContent());
					if(count<1) {
						throw new ServiceException("添加抽奖记录未成功");
					}
				}
			}
			
			//计算本次抽奖后用户的负债系数
			//将抽奖奖励内容转为负债数值
			Integer totalAward=userSignMessagePo.getUmAwardValue()+awardPo.getAtValue();
			
			//判断是否将用户加入黑名单
			countUserBlackList(userId, totalAward);
			
			awardPo.setAtValue(totalAward);
			// Keeps the in-memory row in step, so a later save of this object by the caller
			// carries the new total.
			userSignMessagePo.setUmAwardValue(totalAward);
			//修改用户负债值
			count=userSignDao.updateUserAwardValue(userId,totalAward);
			if(count<1) {
	        	throw new ServiceException("更新用户签到数据失败");
	        }
        
        return awardPo;
    }

	
	/**
     * @Description: 用户积分抽奖操作
     * @return ResponseData
     */
	@Override
	public ResponseData userPointAward(Integer userId, Integer userPoint) {
		AwardPo awardPo=new AwardPo();
		
		//判断用户的积分是否可用
		if(userPoint<10) {
			throw new NoDataException("积分不足，无法进行抽奖");
		}
		
		//消耗用户10积分值
		userPoint=userPoint-10;
		
		//判断用户是否在黑名单中
		UserSignMessagePo userSignMessagePo=userSignDao.getUserSignMessage(userId);
		
		//扣除用户积分
		userDao.updateUserPoint(userId, userPoint);
		
		// Blacklisted users get a draw record without an award id and the consolation picture of
		// id 1; atId is not set here.
		if(userSignMessagePo.getUmBlackListFlag()==1) {
			awardPo.setAtContent("再接再厉");
			
			int count=pointWinnerRecordDao.insertPointRecode(userId);
			if(count<1) {
				throw new ServiceException("添加抽奖记录未成功");
			}

			//抽奖奖项获取“再接再厉”——1
			Map<String, Object> pointAward=awardDao.getAwardTypeById(1);
			awardPo.setPicUrl(BaseConfig.BASE_PIC_URL+pointAward.get("pic_url").toString());
		}else {
			//计算中奖奖项
			//加载所有积分奖励项
	    	List<Map<String, Object>> pointAwardList=awardDao.getPointAwardType();
	    	if(pointAwardList.size()<1) {
	    		throw new NoDataException("暂无积分奖项");
	    	}
			
	    	// Draws from getPointAwardType, which is a different query from the display list used
	    	// by loadPointContent, and records the drawn id and flag.
	    	awardPo=userAward(pointAwardList, awardPo,userSignMessagePo, userId);
	    	
			//添加积分抽奖记录
			int count=pointWinnerRecordDao.insertWinnerRecode(userId,awardPo.getAtId(),awardPo.getAtFlag());
			if(count<1) {
				throw new ServiceException("添加抽奖记录未成功");
			}
	        
		}

		//加载用户积分值
		Map<String, Integer> pointMap=userDao.getUserMessage(userId);
	        
		Map<String, Object> map=new HashMap<>();
		map.put("user_point", pointMap.get("user_point"));
		map.put("award_content", awardPo.getAtContent());
		map.put("point_award_id", awardPo.getAtId());
		map.put("pic_url", awardPo.getPicUrl());
		ResponseData responseData=new ResponseData(ResponseCode.CODE_OK, "积分抽奖成功");
		responseData.setData(map);
		
		return responseData;
	}

	/**
	 * @Description: 读取用户获奖记录
	 * @param userId
	 * @return ResponseData
	 */
	@Override
	public ResponseData loadUserAwardRecord(Integer userId) {
		
		// Having no records throws NoDataException.
		List<Map<String, Object>> record=awardWinnerRecordDao.getUserAwardRecordById(userId);
		if(record.size()<1) {
			throw new NoDataException("暂无获奖记录");
		}
		
		// Replaces the integer send flag with a label in each row: 1 becomes "已发放", any other
		// value "未发放". A null flag fails when it is unboxed in the comparison.
		for (Map map : record) {
			Integer flag = (Integer) map.get("awr_send_flag");
			if(flag == 1) {
				map.put("awr_send_flag", "已发放");
			}
			else {
				map.put("awr_send_flag", "未发放");
			}
		}
		
		ResponseData responseData=new ResponseData(ResponseCode.CODE_OK, "读取用户抽奖记录成功");
		responseData.setData(record);
		return responseData;
	}

	/**
	 * @Description: 根据标志位进行相应的奖励发放
	 * @param awardFlag 标志位   awardParam 奖励参数  userId 用户ID
	 */
	@Override
	public void addUserAward(Integer awardFlag,Integer awardParam,Integer userId) {
		
		Integer count=0;
		
		// The flag is unboxed for the switch. 1 pays nothing; 2 adds awardParam points; 3 adds
		// awardParam to the balance and writes a matching top-up record; 4 treats awardParam as a
		// discount id. When called from userAward, the default case is never reached, because only
		// flags 1 to 4 get here.
		switch(awardFlag) {
		case 1:
			break;
		case 2:
			//加积分

			//更新用户积分值
	    	count=userDao.addUserPoint(userId,awardParam);
			if(count<1) {
				throw new ServiceException("用户积分添加失败");
			}
			break;
		case 3:
			//加余额
			
			//更新用户余额（账户金额）
	    	count=userDao.addUserWealth(userId,awardParam);
			if(count<1) {
				throw new ServiceException("用户宝币添加失败");
			}
	    	
	    	//新增一条充值记录
			count=inpourDao.insertUserInpourByAward(userId, awardParam);
			if(count<1) {
				throw new ServiceException("用户充值记录添加失败");
			}
			break;
		case 4:
			//加红包
			//查询用户是否有同款红包
			Map<String, Object> map=userDiscountDao.getUserDiscountRecord(userId,awardParam);
			
			//如果用户已有同款红包，复制一份新红包
			if(map!=null) {
				// If the user already holds this discount, its row is copied into a new discount
				// record, and the id read from discountPo after the insert is linked instead. This
				// way the user gets a separate discount rather than a second link to the same one.
				DiscountPo discountPo=discountDao.getDiscountRecordByID(awardParam);
				count=discountDao.insertDiscountRecord(discountPo);
				if(count<1) {
					throw new ServiceException("增添红包失败");
				}
				awardParam=discountPo.getDisId();
			}
			
    		//为用户添加红包
    		count=userDiscountDao.insertUserDiscountRecord(userId,awardParam);
        	if(count<1) {
    			throw new ServiceException("更新用户签到数据失败");
    		}
			break;
		default:
			throw new NoDataException("再接再厉");
		}
		
	}

	/**
	 * @Description: 计算用户是否被加入黑名单
	 * @param userId 用户Id awardValue 此次中奖奖项
	 */
	@Override
	public void countUserBlackList(Integer userId,Integer awardValue) {
		
		//限定用户限制条件
		//用户返现率超过限定值，进黑名单
		//1.获取限定值
		float ruleNumber =userBlackListDao.loadBlackListRule();
		
		//2.获取用户支付订单数量
		Integer userPayNumber =userPartakeDao.countUserPayNumber(userId);
		
		//3.获取用户负债
		if(ruleNumber<(awardValue*100f)/userPayNumber) {
			userSignDao.updateUserBlackFlag(userId,1);
		}
	}

	/**
	 * @Description: 计算用户当前健康值——负债常量
	 */
	@Override
	public float countUserHealthValue(Integer userId) {
		//计算用户当前健康值
		Integer userPayNumber =userPartakeDao.countUserPayNumber(userId);
		Integer existDay=userDao.getUserExistTime(userId);
		// The order count is divided by 10 as an integer before the cast, so 25 orders count as 2;
		// over 4 days that gives 0.5. The float cast makes the second division a float one, so 0
		// days gives Infinity, or NaN when fewer than 10 orders exist.
		float healthValue=(float)(userPayNumber/10)/existDay;
		
		return healthValue;
	}

}
